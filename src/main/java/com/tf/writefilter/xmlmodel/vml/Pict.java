/*
 * Wraps a single VML stroke element in a w:pict element and leaves the inner markup to the
 * content's own write.
 */
package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.wordml.DrawingElement;
import com.tf.writefilter.xmlmodel.wordml.ModelMarker;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class Pict implements DrawingElement, ModelMarker {
	private VmlStrokeElement content = null;

	public VmlStrokeElement getContent() {
		return content;
	}

	public void setContent(VmlStrokeElement content) {
		this.content = content;
	}
	
	public void write(WriteContext context, XMLStreamWriter writer)
						throws XmlModelException, XMLStreamException  {
		// Without content nothing is written, so no empty w:pict element reaches the output.
		if(getContent() != null) {

			writer.writeStartElement("w:pict");
			{
			    getContent().write(context, writer);
			}
			writer.writeEndElement();
		}
	}
}
