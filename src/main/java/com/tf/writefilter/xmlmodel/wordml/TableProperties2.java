/*
 * Writes a row's table-property exceptions: a w:tblPrEx element wrapping whatever the inherited
 * writeExceptionParts emits with the same context and writer.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * w:tblPrEx, the table properties that one row overrides: the first child of w:tr. It writes the
 * parts of w:tblPr that this element allows, in schema order.
 */
public class TableProperties2 extends TableProperties
{
    public void write(WriteContext pContext, XMLStreamWriter xs) throws XMLStreamException
    {
        xs.writeStartElement("w:tblPrEx");
        writeExceptionParts(pContext, xs);
        xs.writeEndElement();
    }
}
