package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * Table calls the GridBounds overload when it derived the grid itself. It calls the plain write
 * when gridColumns was already set.
 */
public interface TableRowElement extends XmlWritable {
    /**
     * Empty rows are skipped when the table collects grid bounds.
     */
    public boolean isEmpty();

    public void writeXml(WriteContext context, XMLStreamWriter writer, GridBounds gridbounds) throws XMLStreamException, XmlModelException;
}
