/*
 * Builds and writes a four-sided margin element whose name is fixed at construction. Each side
 * holds a width in twips, and write emits one child per side that is set, in top, left, bottom,
 * right order. Instances are value objects, cloned and compared by their four margins.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * w:tblCellMar, the default cell margins of a table, in twips. A margin of -1 is not set and not
 * written.
 */
public class CellMargins implements XmlWritable, Cloneable {
    /**
     * Final, so a clone keeps the name; the protected constructor lets a subclass reuse the whole
     * writer under another element name.
     */
    private final String elementName;
    private int top = -1;
    private int left = -1;
    private int bottom = -1;
    private int right = -1;

    public CellMargins() {
        this("w:tblCellMar");
    }

    protected CellMargins(String elementName) {
        this.elementName = elementName;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    /**
     * The wrapper element is always written, so with no side set the output is an empty element.
     */
    public void write(WriteContext context, XMLStreamWriter writer) throws XMLStreamException {
        writer.writeStartElement(elementName);
        writeMargin(writer, "w:top", top);
        writeMargin(writer, "w:left", left);
        writeMargin(writer, "w:bottom", bottom);
        writeMargin(writer, "w:right", right);
        writer.writeEndElement();
    }

    private static void writeMargin(XMLStreamWriter writer, String name, int value) throws XMLStreamException {
        // Any negative value counts as not set, not only -1; zero is written.
        if (value < 0)
            return;
        writer.writeStartElement(name);
        // For example top=100 gives <w:top w:w="100" w:type="dxa"/>.
        writer.writeAttribute("w:w", Integer.toString(value));
        writer.writeAttribute("w:type", "dxa");
        writer.writeEndElement();
    }

    public Object clone() {
        try {
            // A shallow copy is complete here, since every field is a primitive or a String.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    public boolean equals(Object obj) {
        // Uses getClass rather than instanceof, so a CellMargins never equals a CellMargins2 with
        // the same margins; that keeps the two element names apart without comparing elementName.
        if (obj == null || obj.getClass() != getClass())
            return false;
        CellMargins that = (CellMargins) obj;
        return top == that.top && left == that.left && bottom == that.bottom && right == that.right;
    }

    public int hashCode() {
        // Shift binds tighter than ^, so each side is moved to its own byte position before
        // combining; equal margins always give equal hashes, as equals requires.
        return top ^ left << 8 ^ bottom << 16 ^ right << 24;
    }
}
