/*
 * Writes a w:latentStyles element whose two attributes carry the locked-state flag and the style
 * count, followed by one child per added LatentStyleException in insertion order. The count starts
 * at DEFAULT_LATENT_STYLE_COUNT and is written as given, apart from how many entries were added.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Enumeration;
import java.util.Vector;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

public class LatentStyles implements XmlWritable {
	/**
	 * Used when setLatentStyleCount is never called.
	 */
	public static final int DEFAULT_LATENT_STYLE_COUNT = 156;

	private int latentStyleCount = DEFAULT_LATENT_STYLE_COUNT;
	private boolean lockedState = false;
	private Vector entries = new Vector();

	public LatentStyles() {

	}

	public void addEntry(LatentStyleException entry) {
		this.entries.add(entry);
	}

	public int getEntryCount() {
		return this.entries.size();
	}

	public void setLockedState(boolean lockedState) {
		this.lockedState = lockedState;
	}

	public void setLatentStyleCount(int latentStyleCount) {
		this.latentStyleCount = latentStyleCount;
	}

	public boolean isLockedState() {
		return this.lockedState;
	}

	public int getLatentStyleCount() {
		return this.latentStyleCount;
	}

	public void write(
		WriteContext wctx,
		XMLStreamWriter xwriter)
		throws XmlModelException, XMLStreamException {
		xwriter.writeStartElement("w:latentStyles");

		// Both attributes must follow the start element directly, before any child, since a stream
		// writer attaches attributes only to the element still open.
		writeLockedState(xwriter);
		writeLatentStyleCount(xwriter);

		// The element closes exactly once: here when there are no entries, so writeEntries below
		// writes nothing, or after the entries otherwise. With no entries and no setters called,
		// the output carries defLockedState="off" and latentStyleCount="156" and nothing inside.
		if (this.getEntryCount() == 0) {
			xwriter.writeEndElement();
		}

		writeEntries(wctx, xwriter);

		if (this.getEntryCount() != 0) {
			xwriter.writeEndElement();
		}
	}

	public void writeLockedState(XMLStreamWriter xwriter)
		throws XMLStreamException {
		// Writes on the element currently open, so it only works between a start element and its
		// first child.
		if (this.isLockedState()) {
			xwriter.writeAttribute("w:defLockedState", "on");
		} else {
			xwriter.writeAttribute("w:defLockedState", "off");
		}
	}

	private void writeLatentStyleCount(XMLStreamWriter xwriter)
		throws XMLStreamException {
		xwriter.writeAttribute(
			"w:latentStyleCount",
			"" + this.getLatentStyleCount());
	}

	public void writeEntries(
		WriteContext wctx,
		XMLStreamWriter xwriter)
		throws XmlModelException, XMLStreamException {
		Enumeration enm = this.entries.elements();

		while (enm.hasMoreElements()) {
			LatentStyleException latentStyleException =
				(LatentStyleException) enm.nextElement();

			latentStyleException.write(wctx, xwriter);
		}
	}
}
