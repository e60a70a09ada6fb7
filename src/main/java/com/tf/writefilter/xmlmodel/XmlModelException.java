/*
 * Checked exception with no message or cause, declared by XmlWritable.write.
 */
package com.tf.writefilter.xmlmodel;

/**
 * Thrown when a part of the model cannot be written as it stands.
 */
public class XmlModelException extends Exception
{
    public XmlModelException()
    {
        super();
    }
}
