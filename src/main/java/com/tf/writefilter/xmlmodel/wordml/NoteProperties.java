/*
 * Holds footnote or endnote numbering options as boxed codes and writes each one that is set as
 * its own child element with a w:val attribute. write is protected and emits no wrapping element,
 * so a subclass opens its own element, calls it, then adds its own children before closing.
 * Children come out in the fixed order w:pos, w:numFmt, w:numStart, w:numRestart. Setters check
 * their codes only when Debug.ENABLED is set, and store the value once the check returns.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;

/**
 * Footnote and endnote numbering options. Each field is null until its setter runs, and write
 * emits nothing for a null field.
 */
public class NoteProperties implements Emittable {
	/**
	 * Holds a RESTART_ code, written as w:numRestart.
	 */
	private Integer restart = null;
	private Integer start = null;
	/**
	 * Index into NUM_FORMAT_NAMES, written as w:numFmt.
	 */
	private Integer numFormat = null;
	/**
	 * Holds a POS_ code, written as w:pos.
	 */
	private Integer position = null;
	
	/**
	 * Codes 0 to 2 for the restart mode and 0 to 3 for the position; write maps each to its text
	 * value, e.g. RESTART_EACH_SECT (1) becomes "each-sect".
	 */
	public static final int RESTART_CONTINUOUS = 0;
	public static final int RESTART_EACH_SECT = 1;
	public static final int RESTART_EACH_PAGE = 2;
	public static final int POS_SECT_END = 0;
	public static final int POS_PAGE_BOTTOM = 1;
	public static final int POS_BENEATH_TEXT = 2;
	public static final int POS_DOC_END = 3;
	
	public Integer getRestart() {
		return restart;
	}
	
	public void setRestart(int restart) {
		if (Debug.ENABLED) {
			switch (restart) {
			case RESTART_CONTINUOUS:
			case RESTART_EACH_SECT:
			case RESTART_EACH_PAGE:
				break;
			default:
				Debug.assert_false_releaseThrow(false, true);
				break;
			}
		}
    	this.restart = new Integer(restart);
	}
	
	public Integer getStart() {
		return start;
	}
	
	/**
	 * Not range checked; any int is stored and later written in decimal.
	 */
	public void setStart(int start) {
    	this.start = new Integer(start);
	}
	
	public Integer getPosition() {
		return position;
	}
	
	public void setPosition(int position) {
		if (Debug.ENABLED) {
			switch (position) {
			case POS_SECT_END:
			case POS_PAGE_BOTTOM:
			case POS_BENEATH_TEXT:
			case POS_DOC_END:
				break;
			default:
				Debug.assert_false_releaseThrow(false, true);
				break;
			}
		}
    	this.position = new Integer(position);
	}
	
    protected void write(WriteContext wctx, XMLStreamWriter xwriter) throws XmlModelException, XMLStreamException {
    	if (this.getPosition() != null) {
    		// Unboxes the stored Integer; each known code writes one w:pos child, e.g. POS_DOC_END
    		// (3) gives w:val="doc-end".
    		switch (this.getPosition()) {
    		case POS_SECT_END:
    			xwriter.writeStartElement("w:pos");
    			xwriter.writeAttribute("w:val", "sect-end");
    			xwriter.writeEndElement();
    			break;
    		case POS_PAGE_BOTTOM:
    			xwriter.writeStartElement("w:pos");
    			xwriter.writeAttribute("w:val", "page-bottom");
    			xwriter.writeEndElement();
    			break;
    		case POS_BENEATH_TEXT:
    			xwriter.writeStartElement("w:pos");
    			xwriter.writeAttribute("w:val", "beneath-text");
    			xwriter.writeEndElement();
    			break;
    		case POS_DOC_END:
    			xwriter.writeStartElement("w:pos");
    			xwriter.writeAttribute("w:val", "doc-end");
    			xwriter.writeEndElement();
    			break;
    		// An unknown code writes nothing for the position and goes to the debug check.
    		default:
    			Debug.assert_false_releaseThrow(false, true);
    			break;
    		}    		
		}

        if (this.getNumFormat() != null) {
	        xwriter.writeStartElement("w:numFmt");
	        
			String val = null;
			// The code doubles as the array index, so code 0 writes NUM_FORMAT_NAMES[0] as w:val.
			if (this.getNumFormat() < NUM_FORMAT_NAMES.length) {
				val = NUM_FORMAT_NAMES[this.getNumFormat()];
			} else if (Debug.ENABLED) {
		        Debug.assert_false_releaseThrow(false, true);
			}
			
	        xwriter.writeAttribute("w:val", val);
	        
	        xwriter.writeEndElement();
		}

    	if (this.getStart() != null) {
	        xwriter.writeStartElement("w:numStart");
	        // Written in decimal, e.g. setStart(5) gives w:numStart with w:val="5".
	        xwriter.writeAttribute("w:val", Integer.toString(this.getStart()));
	        xwriter.writeEndElement();
		}
    	   	
    	if (this.getRestart() != null) {
        	// Same pattern as the position switch: 0 gives "continuous", 1 "each-sect", 2
        	// "each-page", and any other code writes nothing.
        	switch (this.getRestart()) {
    		case RESTART_CONTINUOUS:
    	        xwriter.writeStartElement("w:numRestart");
    	        xwriter.writeAttribute("w:val", "continuous");
    	        xwriter.writeEndElement();
    			break;
    		case RESTART_EACH_SECT:
    	        xwriter.writeStartElement("w:numRestart");
    	        xwriter.writeAttribute("w:val", "each-sect");
    	        xwriter.writeEndElement();
    			break;
    		case RESTART_EACH_PAGE:
    	        xwriter.writeStartElement("w:numRestart");
    	        xwriter.writeAttribute("w:val", "each-page");
    	        xwriter.writeEndElement();
    			break;
    		default:
    			Debug.assert_false_releaseThrow(false, true);
    			break;
    		}
    	}
	}

	public Integer getNumFormat() {
		return numFormat;
	}

	/**
	 * In debug builds, only codes 0 to 60 pass. The stored value must still fall inside
	 * NUM_FORMAT_NAMES when write runs.
	 */
	public void setNumFormat(int numFormat) {
		if (Debug.ENABLED) {
			switch (numFormat) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 46:
			case 47:
			case 48:
			case 49:
			case 50:
			case 51:
			case 52:
			case 53:
			case 54:
			case 55:
			case 56:
			case 57:
			case 58:
			case 59:
			case 60:
				break;
			default:
				if (Debug.ENABLED) {
					Debug.assert_false_releaseThrow(false, true);
				}
				break;
			}
		}

		// write does not repeat this switch; it only compares the code with the length of
		// NUM_FORMAT_NAMES.
		this.numFormat = new Integer(numFormat);
	}
}
