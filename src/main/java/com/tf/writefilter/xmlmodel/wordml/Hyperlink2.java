/*
 * Hyperlink that stores its target as an address and copies it into the inherited destination just
 * before the parent writes it; a null address writes nothing.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;

public class Hyperlink2 extends Hyperlink {
    String address = null;

    public String getAddress() {
	return address;
    }

    public void setAddress(String address) {
	this.address = address;
    }

    @Override
    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
	if (Debug.DEBUG) {
	    Debug.check(getDest() == null, true);
	}

	if (Debug.DEBUG) {
	    Debug.check(getAddress() != null, true);
	}

	if (getAddress() == null) {
	    return;
	}

	if (Debug.DEBUG) {
	    String tgt = getAddress().toLowerCase();
	    Debug.assertTrue(tgt.startsWith("http://"), "Invalid Address Type...", true);
	}

	super.setDest(getAddress());

	super.write(context, writer);
    }
}
