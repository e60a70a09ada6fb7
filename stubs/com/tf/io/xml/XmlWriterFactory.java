package com.tf.io.xml;

import java.io.OutputStream;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Stand-in for the filter's XML writer factory, which no registry serves: a UTF-8 XMLStreamWriter
 * of the JDK. It takes prefixed names as they are, without binding the prefixes.
 */
public final class XmlWriterFactory {
    private XmlWriterFactory() {
    }

    public static XMLStreamWriter createWriter(OutputStream out) throws XMLStreamException {
        return XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8");
    }
}
