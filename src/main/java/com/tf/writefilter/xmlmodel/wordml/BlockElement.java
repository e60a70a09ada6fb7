/*
 * Writes itself as an Annotation built with type TYPE_COMMENT_START so it can act as a
 * header/footer part; the grid-bounds overload ignores its bounds, and isPresent always returns
 * true.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.aml.Annotation;

public class BlockElement extends Annotation implements HeaderFooterPart {

    public BlockElement() {
	super(TYPE_COMMENT_START);
    }

    public void write(WriteContext context, XMLStreamWriter writer, GridBounds bounds) throws XMLStreamException,
	    XmlModelException {
	super.write(context, writer);
    }

    public boolean isPresent() {
	return true;
    }
}
