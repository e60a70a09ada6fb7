/*
 * Wraps the numbering output of NoteProperties in a w:footnotePr element.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * Writes w:footnotePr holding the footnote numbering.
 */
public class FootnoteProperties extends NoteProperties implements XmlWritable {

    @Override
    public void write(WriteContext wctx, XMLStreamWriter xwriter) throws XmlModelException, XMLStreamException {
        xwriter.writeStartElement("w:footnotePr");
        // The inherited write fills the element between these start and end calls, so all of its
        // output lands inside w:footnotePr.
        super.write(wctx, xwriter);
        xwriter.writeEndElement();
    }
}
