package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.aml.Annotation;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Row element written as an Annotation of type TYPE_COMMENT_END. It ignores the grid bounds and
 * always reports isEmpty true.
 */
public class EmptyCellTwo extends Annotation implements TableRowElement
{
	public EmptyCellTwo() {
		super(TYPE_COMMENT_END);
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
