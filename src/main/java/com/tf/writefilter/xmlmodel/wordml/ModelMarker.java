package com.tf.writefilter.xmlmodel.wordml;

/**
 * The ModelMarker interface is used to mark the classes of the model.
 **/
public interface ModelMarker extends com.tf.writefilter.xmlmodel.XmlWritable
{
    // marker interface.
}
