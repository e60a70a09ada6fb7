/*
 * Holds one language code and one string of characters, both fixed at construction, and writes
 * them as two attributes onto an element the caller has already opened.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * The characters a line may not break after (or before) in one language: the attributes of
 * w:noLineBreaksAfter or w:noLineBreaksBefore, whose element the settings writer opens.
 */
public class LineBreakRules implements XmlWritable
{
    private final String lang;
    private final String chars;

    /**
     * @param lang the language code, e.g. "JA"
     * @param chars the characters
     */
    public LineBreakRules( String lang, String chars )
    {
        this.lang = lang;
        this.chars = chars;
    }

    public void write( WriteContext ctx, XMLStreamWriter writer ) throws XMLStreamException
    {
        // Only attributes are written, so this must be called right after the caller's
        // writeStartElement and before any child or text.
        writer.writeAttribute("w:lang", lang);
        writer.writeAttribute("w:val", chars);
    }
}
