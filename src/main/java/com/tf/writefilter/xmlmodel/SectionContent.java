package com.tf.writefilter.xmlmodel;

/**
 * Marks a part that may stand in a section.
 */
public interface SectionContent
{
}
