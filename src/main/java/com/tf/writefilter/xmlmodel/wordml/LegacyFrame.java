/*
 * Holds a legacy flag with space and indent numbers, and writes them as one w:legacy element only
 * when the flag is on.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

public class LegacyFrame implements XmlWritable {

	private boolean legacy;
    private int legacySpace;
    private int legacyIndent;
    
    public LegacyFrame() {
        this.legacy = false;
        this.legacySpace = 0;
        this.legacyIndent = 0;
    }

    public void write(WriteContext wctx, XMLStreamWriter xwriter) throws XmlModelException, XMLStreamException {
        // With the flag off nothing is written, so any space or indent that was set is dropped.
        if (this.isLegacy()) {
        	xwriter.writeStartElement("w:legacy");
            
        	xwriter.writeAttribute("w:legacy", "on");
            
        	// Concatenation writes the ints in decimal, e.g. a space of 120 gives
        	// w:legacySpace="120"; both default to 0.
        	xwriter.writeAttribute("w:legacySpace", "" + this.legacySpace);
        	xwriter.writeAttribute("w:legacyIndent", "" + this.legacyIndent);
        	
        	xwriter.writeEndElement();
        }
    }
    
	public void setLegacy(boolean legacy) {
		this.legacy = legacy;
	}

	public boolean isLegacy() {
		return this.legacy;
	}

	public void setLegacySpace(int legacySpace) {
		this.legacySpace = legacySpace;
	}

	public int getLegacySpace() {
		return this.legacySpace;
	}

	public void setLegacyIndent(int legacyIndent) {
		this.legacyIndent = legacyIndent;
	}

	public int getLegacyIndent() {
		return this.legacyIndent;
	}

}
