/*
 * A border element named "bdr" that writes exactly as its base class and can be copied with clone.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Border element.
 *
 **/

public class BorderElement extends ElementBase
{
    public BorderElement()
    {
        super( "bdr" );
    }

    /**
     * writes border information
     * @param ctx
     * @param writer
     * @throws XMLStreamException
     */
    @Override
    public void write(WriteContext ctx, XMLStreamWriter writer)
        throws XMLStreamException
    {
        super.write(ctx, writer);
    }
    
    @Override
    public Object clone()
    {
        // Copies space, width, margin, outline, color and style onto a fresh instance through
        // setters; any other base-class state keeps whatever the new object starts with.
        BorderElement b = new BorderElement();
        b.setSpace(this.getSpace());
        b.setWidth(this.getWidth());
        b.setMargin(this.getMargin());
        b.setOutlineLine(this.getOutlineLine());
        b.setColor(this.getColor());
        b.setStyle(this.getStyle());
        return b;
    }
}
