/*
 * Collects the text of a field instruction in a growable buffer and writes it as one w:instrText
 * element holding that text as character data. setText replaces the buffer and appendText grows
 * it, while write, size and charAt all read that same buffer, so text built over several appends
 * is written as one run.
 */
package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class InstrText implements XmlWritable, CharSource {
	private StringBuffer buffer = null;

	public InstrText() {
	}

	public InstrText(String text) {
		setText(normalizeText(text));
	}

	public void write(WriteContext writeContext, XMLStreamWriter writer)
			throws XmlModelException, XMLStreamException {
		// Before any text is set or appended the element is left out entirely.
		if (getText() == null)
			return;

		writer.writeStartElement("w:instrText");
		writer.writeCharacters(getText());
		writer.writeEndElement();
	}

	public void setText(String text) {
		if (Debug.ENABLED) {
			Debug.check(text != null, "instrText null", true);
		}
		this.buffer = new StringBuffer(text);
	}

	public String getText() {
		return (this.buffer != null) ? this.buffer.toString() : null;
	}

	public void appendText(String text) {
		if (this.buffer == null)
			this.buffer = new StringBuffer(text);
		else
			this.buffer.append(text);
	}

	private String normalizeText(String text) {
		return text;
	}

	public int size() {
		return (this.buffer != null) ? this.buffer.length() : 0;
	}

	public char charAt(int index) {
		if (this.size() <= index)
			throw new ArrayIndexOutOfBoundsException();
		
		return this.buffer.charAt(index);
	}

}
