/*
 * Collects schema entries in two parallel vectors and writes them as one schema library element,
 * declaring its namespace on that element.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Vector;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * sl:schemaLibrary, the XML schemas attached to a document, each with its namespace and location.
 */
public class SchemaLibrary implements XmlWritable
{
    public static final String NAMESPACE = "http://schemas.microsoft.com/schemaLibrary/2003/core";

    private Vector uris = new Vector();
    /**
     * Kept in step with uris by addSchema, so index i of each vector describes the same schema.
     */
    private Vector locations = new Vector();

    public void addSchema( String uri, String location )
    {
        uris.add( uri );
        locations.add( location );
    }

    public void write( WriteContext ctx, XMLStreamWriter writer ) throws XMLStreamException
    {
        writer.writeStartElement("sl:schemaLibrary");
        // Binds the sl prefix on the library element itself, so the children use it without any
        // outer declaration.
        writer.writeNamespace("sl", NAMESPACE);
        // With no schemas added, the loop is skipped and an empty element is still written.
        for( int i = 0; i < uris.size(); i++ )
        {
            writer.writeStartElement("sl:schema");
            writer.writeAttribute("sl:uri", (String) uris.get(i));
            writer.writeAttribute("sl:schemaLocation", (String) locations.get(i));
            writer.writeEndElement();
        }
        writer.writeEndElement();
    }
}
