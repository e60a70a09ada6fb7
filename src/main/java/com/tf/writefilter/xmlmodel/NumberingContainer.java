package com.tf.writefilter.xmlmodel;

/**
 * Marks the part that holds the list definitions of a document.
 */
public interface NumberingContainer
{
}
