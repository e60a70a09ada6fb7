package com.tf.writefilter.xmlmodel;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.wordml.WriteContext;

/**
 * A part of the model that writes itself as WordML.
 */
public interface XmlWritable
{
    /**
     * Writes this part to the writer.
     */
    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException;
}
