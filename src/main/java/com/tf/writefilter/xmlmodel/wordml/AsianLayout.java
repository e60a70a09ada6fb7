/*
 * Models the attributes of a w:asianLayout element and writes them as one element with no
 * children. Each setter boxes its value into one shared Hashtable under a fixed key, and each
 * getter returns null when its key was never set. write, clone and equals all read that table, so
 * an unset attribute is left out of the XML, stays unset in a copy, and counts as a difference
 * when two layouts are compared.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Hashtable;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Assertions;
import com.tf.writefilter.xmlmodel.XmlWritable;

public class AsianLayout implements XmlWritable, Cloneable {
	/**
	 * Holds only the values set so far; a key is present exactly when its setter ran, which is how
	 * write tells "unset" apart from false or 0.
	 */
	private Hashtable attributes;

	public static final boolean COMBINE_LETTERS = false;
	/**
	 * true means lines and false means letters, matching how write reads getCombine.
	 */
	public static final boolean COMBINE_LINES = true;	
	/**
	 * Bracket codes 0 to 4, accepted by setCombineBrackets and turned into names by write, e.g.
	 * SQUARE (2) writes w:combine-brackets="square".
	 */
	public static final byte NONE = 0;
    public static final byte ROUND = 1;
    public static final byte SQUARE = 2;
    public static final byte ANGLE = 3;
    public static final byte CURLY = 4;    
	public AsianLayout() {
		attributes = new Hashtable(5);
	}

	/**
	 * Attributes go right after the start element and before it closes, in a fixed order: id,
	 * combine, combine-brackets, vert, vert-compress.
	 */
	public void write(WriteContext wctx, XMLStreamWriter xwriter) throws XMLStreamException {
		xwriter.writeStartElement(
			"w:asianLayout");
		if (getId() != null)
			xwriter.writeAttribute("w:id", Integer.toString(getId().intValue()));
		if (getCombine() != null) {
			if (getCombine().booleanValue()) {
				xwriter.writeAttribute("w:combine", "lines");
			} else {
				xwriter.writeAttribute("w:combine", "letters");
			}
		}
		if (getCombineBrackets() != null) {
			switch (getCombineBrackets().intValue()) {
			case NONE:
				xwriter.writeAttribute("w:combine-brackets", "none");
				break;
			case ROUND:
				xwriter.writeAttribute("w:combine-brackets", "round");
				break;
			case SQUARE:
				xwriter.writeAttribute("w:combine-brackets", "square");
				break;
			case ANGLE:
				xwriter.writeAttribute("w:combine-brackets", "angle");
				break;
			case CURLY:
				xwriter.writeAttribute("w:combine-brackets", "curly");
				break;
			// A stored code outside 0 to 4 writes no combine-brackets attribute; in assertion
			// builds it also fails the check.
			default:
				if (Assertions.ENABLED)
					Assertions.assertTrue(false, "combine-brackets 값이 적절하지 않습니다.");
			}
		}
		if (getVert() != null) {
			if (getVert().booleanValue()) {
				xwriter.writeAttribute("w:vert", "on");
			} else {
				xwriter.writeAttribute("w:vert", "off");
			}
		}
		if (getVertCompress() != null) {
			if (getVertCompress().booleanValue()) {
				xwriter.writeAttribute("w:vert-compress", "on");
			} else {
				xwriter.writeAttribute("w:vert-compress", "off");
			}
		}

		xwriter.writeEndElement();
	}

	public void setId(int id) {
		attributes.put("id", new Integer(id));
	}
	public void setCombine(boolean bln) {
		attributes.put("combine", new Boolean(bln));
	}
	public void setCombineBrackets(int bracket) {
		// Only assertion builds check the range; the value is stored below whenever the check
		// returns.
		if (Assertions.ENABLED) {
				switch (bracket) {
				case NONE:
				case ROUND:
				case SQUARE:
				case ANGLE: 
				case CURLY: 
					break;
				default:
					Assertions.assertTrue(false, "combine-brackets 값으로 적절하지 않습니다.", true);
				}	
		}

		attributes.put("combine_brackets", new Integer(bracket));
	}
	public void setVert(boolean bln) {
		attributes.put("vert", new Boolean(bln));
	}
	public void setVertCompress(boolean bln) {
		attributes.put("vert_compress", new Boolean(bln));
	}

	public Integer getId() {
		return (Integer) attributes.get("id");
	}
	public Boolean getCombine() {
		return (Boolean) attributes.get("combine");
	}
	public Integer getCombineBrackets() {
		return (Integer) attributes.get("combine_brackets");
	}
	public Boolean getVert() {
		return (Boolean) attributes.get("vert");
	}
	public Boolean getVertCompress() {
		return (Boolean) attributes.get("vert_compress");
	}

	/**
	 * Copies through the setters and only for keys that are set, so unset attributes stay absent
	 * in the copy and the brackets code passes the range check again.
	 */
	public Object clone() {
		AsianLayout asianLayout = new AsianLayout();
		if (this.getId() != null)
			asianLayout.setId(this.getId().intValue());
		if (this.getCombine() != null)
			asianLayout.setCombine(this.getCombine().booleanValue());
		if (this.getCombineBrackets() != null)
			asianLayout.setCombineBrackets(this.getCombineBrackets().intValue());
		if (this.getVert() != null)
			asianLayout.setVert(this.getVert().booleanValue());
		if (this.getVertCompress() != null)
			asianLayout.setVertCompress(this.getVertCompress().booleanValue());

		return asianLayout;
	}

	public boolean equals(Object comparant) {
		if (comparant instanceof AsianLayout == false)
			return false;
		AsianLayout asianLayout = (AsianLayout) comparant;
		// Hashtable equality compares keys and boxed values, so an unset vert differs from vert
		// set to false.
		if (this.attributes.equals(asianLayout.attributes))
			return true;
		return false;
	}
}
