/*
 * Holds a vertical alignment code from 0 to 3 and writes it as a w:vAlign element, mapping 1 to
 * "center", 2 to "bottom" and 3 to "both", while 0 writes nothing.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

public class VerticalAlignment implements XmlWritable, Cloneable, Copyable {
	/**
	 * Starts at 0, the code write skips, so a fresh instance emits no element.
	 */
	private int vAlign;

	public VerticalAlignment() {
		super();
        this.vAlign = 0;
	}

    public void write(WriteContext wctx, XMLStreamWriter xwriter) throws XmlModelException, XMLStreamException {
    	switch (this.getVAlign()) {
        case 0:
        	break;
        case 1:
	        xwriter.writeStartElement("w:vAlign");
	        xwriter.writeAttribute("w:val", "center");
	        xwriter.writeEndElement();
        	break;
        case 2:
	        xwriter.writeStartElement("w:vAlign");
	        xwriter.writeAttribute("w:val", "bottom");
	        xwriter.writeEndElement();
        	break;
        case 3:
	        xwriter.writeStartElement("w:vAlign");
	        xwriter.writeAttribute("w:val", "both");
	        xwriter.writeEndElement();
        	break;
        // A code outside 0 to 3 writes nothing; in debug builds it also fails the check.
        default:
            if (Debug.ENABLED) {
                Debug.assert_false_releaseThrow(false, "invalid", true);
            }
            break;
        }  
	}

	public void setVAlign(int align) {
		// Accepts exactly the four codes write knows; the value is stored once the check returns.
		if (Debug.ENABLED) {
		    Debug.assert_false_releaseThrow(align == 0 || align == 1
		            || align == 3 || align == 2, "invalid val(" + align
		            + ")", true);
		}
	    this.vAlign = align;
	}
	
	public int getVAlign() {
	    return this.vAlign;
	}
    
    /**
     * Copies through setVAlign, so the debug check runs again on the copied code.
     */
    public Object clone() {
        VerticalAlignment va = new VerticalAlignment();
        va.setVAlign(this.getVAlign());
        return va;
    }
}
