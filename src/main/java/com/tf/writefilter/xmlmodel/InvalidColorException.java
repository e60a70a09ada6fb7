/*
 * Checked exception carrying only a message, for a rejected colour value.
 */
package com.tf.writefilter.xmlmodel;

/**
 * Thrown for a colour value out of range.
 */
public class InvalidColorException extends Exception
{
    public InvalidColorException(String message)
    {
        super(message);
    }
}
