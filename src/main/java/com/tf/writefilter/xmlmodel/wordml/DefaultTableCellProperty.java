/*
 * A table row element built with the bookmark-end annotation type that writes itself entirely
 * through Annotation.write and always reports itself empty.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.aml.Annotation;

public class DefaultTableCellProperty extends Annotation implements TableRowElement {
    public DefaultTableCellProperty() {
        super(TYPE_BOOKMARK_END);
    }
    
    /**
     * bounds is not used here.
     */
    public void writeXml(final WriteContext context, XMLStreamWriter writer, GridBounds bounds) 
        throws XMLStreamException, XmlModelException {
        super.write(context, writer);
    }
    
    public boolean isEmpty() {
        return true;
    }
}
