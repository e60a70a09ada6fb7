/*
 * Writes a list instance element that links an instance id to a list definition id, followed by
 * its level overrides.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Vector;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * this represents the w:list element: a list instance that points at a list definition by its
 * id, with the level overrides of this instance.
 */
public class NumInstance implements XmlWritable {

	private Integer numId;

	private Integer abstractNumId;

	/**
	 * Holds LevelOverride objects in the order added; write emits them in that same order.
	 */
	private Vector overrides = new Vector();

	/**
	 * @param numId the w:ilfo of this instance
	 * @param abstractNumId the w:listDefId of the list definition it uses
	 */
	public NumInstance(int numId, int abstractNumId) {
		this.numId = new Integer(numId);
		this.abstractNumId = new Integer(abstractNumId);
	}

	public Integer getNumId() {
		return numId;
	}

	public Integer getAbstractNumId() {
		return abstractNumId;
	}

	public void addLevelOverride(LevelOverride override) {
		overrides.add(override);
	}

	public void write(WriteContext context, XMLStreamWriter out) throws XmlModelException, XMLStreamException {
		out.writeStartElement("w:list");
		// Ids are written as decimal text. The w:ilst child comes before any override and carries
		// the definition id as its w:val.
		out.writeAttribute("w:ilfo", "" + numId.intValue());
		out.writeStartElement("w:ilst");
		out.writeAttribute("w:val", "" + abstractNumId.intValue());
		out.writeEndElement();
		for (int i = 0; i < overrides.size(); i++) {
			((LevelOverride) overrides.get(i)).write(context, out);
		}
		// Closes w:list only after every override, so the overrides are children of the list
		// instance.
		out.writeEndElement();
	}
}
