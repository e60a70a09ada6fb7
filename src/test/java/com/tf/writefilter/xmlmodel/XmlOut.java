/*
 * Renders one XmlWritable to text for tests. It uses a fresh WriteContext unless the caller passes
 * one so that several writes share binary data.
 */
package com.tf.writefilter.xmlmodel;

import java.io.StringWriter;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.wordml.WriteContext;

/**
 * Test helper: the XML that a part writes, as text.
 */
public final class XmlOut {
    private XmlOut() {
    }

    public static String write(XmlWritable part) throws Exception {
        return write(part, new WriteContext());
    }

    public static String write(XmlWritable part, WriteContext context) throws Exception {
        StringWriter out = new StringWriter();
        // No start-document call is made, so the result has no XML declaration and begins with the
        // part's own element.
        XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
        part.write(context, writer);
        // The stream writer may still hold buffered output, so it is flushed before the
        // StringWriter is read.
        writer.flush();
        return out.toString();
    }
}
