/*
 * Writes the document's write-protection settings as one empty w:writeProtection element whose
 * attributes come from a flag word and an optional password.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * w:writeProtection, the write protection of a document.
 */
public class WriteProtection implements XmlWritable
{
    /** Opening read-only is recommended. */
    public static final int RECOMMENDED = 0x1;

    private int flags;
    private PasswordInfo password = null;

    /**
     * @param flags 0, or RECOMMENDED
     */
    public WriteProtection( int flags )
    {
        this.flags = flags;
    }

    public void setPassword( PasswordInfo password )
    {
        this.password = password;
    }

    public void write( WriteContext ctx, XMLStreamWriter writer ) throws XMLStreamException
    {
        writer.writeStartElement("w:writeProtection");
        // Only the RECOMMENDED bit is tested and other bits are ignored, so flags 0 with no
        // password writes a bare element.
        if( (flags & RECOMMENDED) != 0 )
        {
            writer.writeAttribute("w:recommended", "on");
        }
        if( password != null )
        {
            // The password's hash is upper-cased before writing; with no password set, the
            // attribute is left out.
            writer.writeAttribute("w:unprotectPassword", password.getHash().toUpperCase());
        }
        writer.writeEndElement();
    }
}
