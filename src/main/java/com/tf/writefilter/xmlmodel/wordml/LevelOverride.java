/*
 * Writes one numbering-level override as a w:lvlOverride element. Its w:ilvl attribute,
 * w:startOverride child and nested level are each written only when set. The int setters box their
 * values, and the Value getters turn an unset field into 0.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * this represents the w:lvlOverride element in numbering.xml
 */
public class LevelOverride implements XmlWritable {
	
	/**
	 * Level index; while null, the w:ilvl attribute is left out.
	 */
	private Integer ilvl = null;
	
	private Integer startOverride = null;
	
	private NumberingLevel override = null;
	
	

	public void write(WriteContext context, XMLStreamWriter out) throws XmlModelException, XMLStreamException{
		
		out.writeStartElement("w:lvlOverride");
		if( getIlvl() != null ){
			// Concatenating with "" turns the index into text, so 2 is written as "2".
			out.writeAttribute("w:ilvl", "" + getIlvl().intValue());
		}
		
		// The start override is written before the nested level element, which keeps that child
		// order.
		this.writeStartOverride(out);
		
		if( override!=null ){
			override.write(context, out);
		}
		
		out.writeEndElement();
	}
	
	/**
	 * Writes an empty w:startOverride element carrying w:val, or nothing when no start value is
	 * set.
	 */
	public void writeStartOverride(XMLStreamWriter out) throws XMLStreamException{
		
		// write start override
		if( getStartOverride() != null ){
			out.writeStartElement("w:startOverride");
			out.writeAttribute("w:val", "" + getStartOverride().intValue());
			out.writeEndElement();
		}		
	}
	
	public void setIlvl(int ilvl) {
		this.ilvl = new Integer(ilvl);
	}
	
	public Integer getIlvl() {
		return ilvl;
	}
	
	public int getIlvlValue() {
		// An unset level returns 0, which looks the same as an explicit level 0; use getIlvl to
		// test whether it is set.
		if( ilvl == null ) return 0;
		return ilvl.intValue();
	}
	
	public void setStartOverride(int startOverride) {
		this.startOverride = new Integer(startOverride);
	}
	
	public Integer getStartOverride() {
		return startOverride;
	}
	
	public int getStartOverrideValue() {
		if( startOverride == null ) return 0;
		return startOverride.intValue();
	}

	public NumberingLevel getOverride() {
		return override;
	}

	public void setOverride(NumberingLevel override) {
		this.override = override;
	}
}
