package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;

public class DefaultFonts extends FontProperties {
    public DefaultFonts() {
	// All four font slots are filled, so a freshly built instance passes the hasAnyAttribute check.
	setAscii("Times New Roman");
	setFareast("Batang");
	setHAnsi("Times New Roman");
	setCs("Times New Roman");
    }

    @Override
    public void write(WriteContext context, XMLStreamWriter writer) throws XMLStreamException {
	if (Debug.DEBUG) {
	    Debug.assertTrue(hasAnyAttribute(), "하나 이상의 속성은 설정해야하지 않을까???", true);
	}

	// Skips the whole element rather than writing an empty w:defaultFonts.
	if (!hasAnyAttribute()) {
	    return;
	}

	writer.writeStartElement("w:defaultFonts");

	super.write(context, writer);

	writer.writeEndElement();
    }
}
