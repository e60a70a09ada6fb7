package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * WxElement is a ElementBase which will be written out as "wx:".
 *
 **/
public class WxElement extends ElementBase
{
    public WxElement( String name )
    {
        super( name );
    }

    @Override
    public void write( WriteContext ctx, XMLStreamWriter writer )
            throws XMLStreamException
    {
        // Same as the base element, except the element name gets a "wx:" prefix. For example, the
        // name "foo" is written as wx:foo.
        writer.writeStartElement("wx:" + elementName);
        writeContent(ctx, writer);
        writer.writeEndElement();
    }
}
