/*
 * Holds five on/off switches for what the revision view shows, packed as bits of one byte, and
 * writes them as a w:revisionView element. Setters turn single bits on or off and the is… getters
 * test them. write emits nothing while every bit is on; otherwise it writes one "off" attribute
 * per cleared bit and nothing for bits still set.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * 변경내용보기
 */

public class RevisionViewSettings implements XmlWritable {
    /**
     * Each option owns one distinct bit, so all five fit in the low five bits of a byte and
     * combine with | and test with &.
     */
    private static final byte MARKUP_FLAG = 0x01;
    private static final byte COMMENTS_FLAG = 0x02;
    private static final byte INS_DEL_FLAG = 0x04;
    private static final byte FORMATTING_FLAG = 0x08;
    private static final byte INK_FLAG = 0x10;
    
    /**
     * All five bits set, 0x1F; write and isDefaultView compare flags against this value.
     */
    private byte defaultFlags = (byte)(MARKUP_FLAG | COMMENTS_FLAG | INS_DEL_FLAG | FORMATTING_FLAG | INK_FLAG);
    private byte flags = defaultFlags;
    
    /**
     * Starts with every option visible, the same value flags already gets from its initializer.
     */
    public RevisionViewSettings() {
        flags = (byte)(MARKUP_FLAG | COMMENTS_FLAG | INS_DEL_FLAG | FORMATTING_FLAG | INK_FLAG);
    }
    
    public void write(WriteContext context, XMLStreamWriter writer)
            throws XmlModelException, XMLStreamException {
        
        //all on
        if (flags == defaultFlags) {
            return;
        }
        
        // Reached only when at least one bit is cleared, so the element always carries at least
        // one attribute. Example: hiding only comments leaves flags at 0x1D and writes a single
        // w:comments="off".
        writer.writeStartElement("w:revisionView");
        if (!isMarkupVisible()) {
            writer.writeAttribute("w:markup", "off");
        }
        if (!isCommentsVisible()) {
            writer.writeAttribute("w:comments", "off");
        }
        if (!isInsDelVisible()) {
            writer.writeAttribute("w:ins-del", "off");
        }
        if (!isFormattingVisible()) {
            writer.writeAttribute("w:formatting", "off");
        }
        if (!isInkVisible()) {
            writer.writeAttribute("w:ink-annotations", "off");
        }
        writer.writeEndElement();
    }
    
    public void setMarkupVisible(boolean value) {
        if (value) {
            flags |= MARKUP_FLAG;
        } else {
            // ~MARKUP_FLAG is an int with every other bit set; the compound assignment narrows it
            // back to byte, so only this bit is cleared. The other setters work the same way.
            flags &= ~MARKUP_FLAG;
        }
    }
    
    public void setCommentsVisible(boolean value) {
        if (value) {
            flags |= COMMENTS_FLAG;
        } else {
            flags &= ~COMMENTS_FLAG;
        }
    }
    
    public void setInsDelVisible(boolean value) {
        if (value) {
            flags |= INS_DEL_FLAG;
        } else {
            flags &= ~INS_DEL_FLAG;
        }
    }
    
    public void setFormattingVisible(boolean value) {
        if (value) {
            flags |= FORMATTING_FLAG;
        } else {
            flags &= ~FORMATTING_FLAG;
        }
    }
    
    public void setInkVisible(boolean value) {
        if (value) {
            flags |= INK_FLAG;
        } else {
            flags &= ~INK_FLAG;
        }
    }
    
    /**
     * True only when all five bits are set. Any hidden option makes write emit the element.
     */
    public boolean isDefaultView() {
        return flags == defaultFlags;
    }
    
    public boolean isMarkupVisible() {
        return (flags & MARKUP_FLAG) != 0;
    }
    
    public boolean isCommentsVisible() {
        return (flags & COMMENTS_FLAG) != 0;
    }

    
    public boolean isInsDelVisible() {
        return (flags & INS_DEL_FLAG) != 0;
    }
    
    public boolean isFormattingVisible() {
        return (flags & FORMATTING_FLAG) != 0;
    }
    
    public boolean isInkVisible() {
        return (flags & INK_FLAG) != 0;
    }
}
