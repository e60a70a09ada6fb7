package com.tf.writefilter.xmlmodel;

/**
 * An OLE object part that writes itself.
 */
public interface OleWritable extends XmlWritable
{
}
