package com.tf.writefilter.xmlmodel.wordml;

/**
 * Marks a block that holds paragraphs.
 */
public interface ParaContainer
{
}
