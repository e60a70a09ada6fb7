package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * A note that a run carries.
 */
public interface NoteElement extends XmlWritable
{
}
