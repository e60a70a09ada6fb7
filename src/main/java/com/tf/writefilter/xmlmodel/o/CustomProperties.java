/*
 * Collects custom document properties keyed by name and writes them as children of one
 * o:CustomDocumentProperties element. addProperty keeps the first property given for each name,
 * and write hands each stored property to its own OfficeProperty.write.
 */
package com.tf.writefilter.xmlmodel.o;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class CustomProperties implements XmlWritable {

    /*---- FIELD DEFINITIONS ----*/

    private Hashtable properties;

    /*---- CONSTRUCTORS ----*/

    public CustomProperties() {
        properties = new Hashtable();
    }

    /*---- METHOD DESCRIPTIONS ----*/

    public void write(WriteContext writeContext, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
        // With no properties nothing is written, not even an empty wrapper element.
        if( properties.isEmpty() )
            return;

        writer.writeStartElement("o:CustomDocumentProperties");
        // Hashtable enumeration order is unspecified, so properties need not come out in the order
        // they were added.
        Enumeration elements = properties.elements();
        while (elements.hasMoreElements()) {
            OfficeProperty property = (OfficeProperty) elements.nextElement();
            property.write(writeContext, writer);
        }
        writer.writeEndElement();
    }

    public void addProperty(OfficeProperty property) {
        if (Debug.enabled) {
            Debug.check(!properties.containsKey(property.getName()), "The property already exists...", true);
        }
        // A second property with an existing name is dropped and the first is kept; a null name
        // makes Hashtable throw NullPointerException.
        if (!properties.containsKey(property.getName())) {
            properties.put(property.getName(), property);
        }
    }

    public Iterator getValues() {
        return properties.values().iterator();
    }
}
