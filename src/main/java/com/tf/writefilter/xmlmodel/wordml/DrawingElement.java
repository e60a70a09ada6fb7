package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * The drawing child of a run.
 */
public interface DrawingElement extends XmlWritable
{
}
