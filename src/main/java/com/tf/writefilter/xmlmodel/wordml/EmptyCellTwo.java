package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.aml.Annotation;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Row element written as an Annotation built with 2. It ignores the grid bounds and always reports
 * isEmpty true.
 */
public class EmptyCellTwo extends Annotation implements TableRowElement
{
	public EmptyCellTwo() {
		super(2);
	}

	public void writeXml(WriteContext paramWriteContext,
			XMLStreamWriter paramXMLStreamWriter, GridBounds paramGridBounds)
			throws XMLStreamException, XmlModelException {
		super.write(paramWriteContext, paramXMLStreamWriter);
	}

	public boolean isEmpty() {
		return true;
	}
}
