/*
 * Writes a table's border set as w:tblBorders. It adds two inside edges to the top, left, bottom
 * and right edges that TableBorders2 supplies. Each edge writes itself with the same context and
 * writer.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * w:tblBorders: the four outer edges and the inside edges of a table. An edge with width -1 has no
 * border and is not written.
 */
public class TableBorders extends TableBorders2 implements XmlWritable
{
    /** Borders with no edge set: the value a table has when it sets none. */
    public static final TableBorders DEFAULT_BORDERS = new TableBorders();

    public ElementBase insideH = new ElementBase("insideH");
    public ElementBase insideV = new ElementBase("insideV");

    public void write(WriteContext context, XMLStreamWriter writer) throws XMLStreamException
    {
        writer.writeStartElement("w:tblBorders");
        // Edges are written in this fixed order, with the inside edges last, so reordering the
        // array changes the output.
        ElementBase[] edges = { top, left, bottom, right, insideH, insideV };
        for (int i = 0; i < edges.length; i++)
        {
            if (edges[i].getWidth() != -1)
                edges[i].write(context, writer);
        }
        writer.writeEndElement();
    }

    public boolean equals(Object that)
    {
        // Both objects must be TableBorders, the four inherited edges must match through
        // super.equals, and both inside edges must be equal.
        return that instanceof TableBorders && super.equals(that)
            && insideH.equals(((TableBorders) that).insideH) && insideV.equals(((TableBorders) that).insideV);
    }

    public int hashCode()
    {
        // Hashing on the top edge alone agrees with equals, since equal borders have equal top
        // edges; sets that differ only in other edges share a hash.
        return top.hashCode();
    }
}
