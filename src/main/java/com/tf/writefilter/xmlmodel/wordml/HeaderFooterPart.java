/*
 * Declares a writable header or footer part that also receives a GridBounds when written, and that
 * reports through isPresent whether it exists.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

public interface HeaderFooterPart extends XmlWritable {
    void write(WriteContext context, XMLStreamWriter writer, GridBounds gridBounds) throws XMLStreamException, XmlModelException;
    boolean isPresent();
}
