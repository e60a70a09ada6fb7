/*
 * Holds up to five font names and writes only the non-null ones, as attributes of an element it
 * never opens itself. A subclass starts its element and calls write while the start tag is still
 * open, then adds any children and closes the element. hasAnyAttribute lets a caller skip the
 * element entirely when nothing is set.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * The font attributes w:ascii, w:fareast, w:h-ansi, w:cs and w:hint of an element that the
 * subclass opens. A font that is not set is null and not written.
 */
public abstract class FontProperties implements XmlWritable {
    private String ascii;
    private String fareast;
    private String hAnsi;
    private String cs;
    private String hint;

    public String getAscii() {
        return ascii;
    }

    public void setAscii(String ascii) {
        this.ascii = ascii;
    }

    public String getFareast() {
        return fareast;
    }

    public void setFareast(String fareast) {
        this.fareast = fareast;
    }

    public String getHAnsi() {
        return hAnsi;
    }

    public void setHAnsi(String hAnsi) {
        this.hAnsi = hAnsi;
    }

    public String getCs() {
        return cs;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * True when at least one font is non-null; an empty string counts as set.
     */
    public boolean hasAnyAttribute() {
        return ascii != null || fareast != null || hAnsi != null || cs != null || hint != null;
    }

    /**
     * Writes the attributes that are set.
     */
    public void write(WriteContext context, XMLStreamWriter writer) throws XMLStreamException {
        // Only attributes are written here, so this must run directly after the owning start tag
        // and before any child is written.
        if (ascii != null)
            writer.writeAttribute("w:ascii", ascii);
        if (fareast != null)
            writer.writeAttribute("w:fareast", fareast);
        if (hAnsi != null)
            writer.writeAttribute("w:h-ansi", hAnsi);
        if (cs != null)
            writer.writeAttribute("w:cs", cs);
        if (hint != null)
            writer.writeAttribute("w:hint", hint);
    }
}
