package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * A run-level item of a paragraph, a hyperlink or a ruby text: a run, an annotation marker, a
 * hyperlink or a field instruction.
 */
public interface ContentItem extends XmlWritable
{
}
