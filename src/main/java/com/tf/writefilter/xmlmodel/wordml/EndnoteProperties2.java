/*
 * Writes a w:endnotePr element holding the inherited numbering options first and then every added
 * endnote in insertion order.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

public class EndnoteProperties2 extends NoteProperties implements XmlWritable {    
	/**
	 * Endnotes in the order addNote received them.
	 */
	EndnoteList notes = new EndnoteList();
        
	public EndnoteProperties2() {
    }

	public void addNote(EndnoteElement note) {
		this.notes.addElement(note);
	}
    
    @Override
    public void write(WriteContext wctx, XMLStreamWriter xwriter) throws XmlModelException, XMLStreamException {
        xwriter.writeStartElement("w:endnotePr");

        // Runs after the start element, so the inherited numbering children land inside
        // w:endnotePr ahead of the notes.
        super.write(wctx, xwriter);

        for (int i = 0; i < this.notes.size(); i++) {
            this.notes.getElementAt(i).write(wctx, xwriter);
        }

        xwriter.writeEndElement();
    }
}
