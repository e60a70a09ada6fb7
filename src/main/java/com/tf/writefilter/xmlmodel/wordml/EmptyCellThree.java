package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.aml.Annotation;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Row element written as an Annotation of type TYPE_BOOKMARK_START. The bounds are not used, and
 * isEmpty is always true.
 */
public class EmptyCellThree extends Annotation implements TableRowElement
{
	public EmptyCellThree() {
		super(TYPE_BOOKMARK_START);
	}

	public void writeXml(WriteContext writeContext,
			XMLStreamWriter writer, GridBounds bounds)
			throws XMLStreamException, XmlModelException {
		super.write(writeContext, writer);
	}
	

	public boolean isEmpty() {
		return true;
	}
}
