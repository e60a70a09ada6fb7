package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.SectionContent;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * elements that extends this interface are able to write itself.
 *
 */
public interface ElementWriter extends XmlWritable, SectionContent
{    
    /**
     * Variant of write that also receives the SectionProps of the enclosing section.
     */
    public void write(WriteContext context, XMLStreamWriter writer, SectionProps props) throws XMLStreamException, XmlModelException;
}
