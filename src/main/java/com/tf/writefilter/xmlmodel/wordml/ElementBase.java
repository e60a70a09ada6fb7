/*
 * Models a single border edge whose attributes start as not set and are written only when set:
 * style as a name looked up by code, width converted to eighths of a point, space, colour and
 * shadow. The element name is fixed per instance, so copyFrom moves attributes between edges
 * without renaming them. clone, equals and hashCode treat an edge as a value.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.Color2;
import com.tf.writefilter.xmlmodel.ColorFactory;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * One border edge, written as w:NAME (w:top, w:left, w:bdr, ...) with its style, width, space,
 * colour and shadow. An attribute that is not set is not written.
 */
public class ElementBase implements XmlWritable, TableConstants, Cloneable
{
    /**
     * The w:val names of the border styles that have one, indexed by style code.
     */
    private static final String[] STYLE_NAMES = { "nil", "single", "thick", "double", "dotted", "dashed",
        "dot-dash", "dot-dot-dash", "triple", "thin-thick-small-gap", "thick-thin-small-gap",
        "thin-thick-thin-small-gap", "thin-thick-medium-gap", "thick-thin-medium-gap",
        "thin-thick-thin-medium-gap", "thin-thick-large-gap", "thick-thin-large-gap",
        "thin-thick-thin-large-gap", "wave", "double-wave", "dash-small-gap", "dash-dot-stroked",
        "three-d-emboss", "three-d-engrave", "outset", "inset" };

    protected String elementName;

    /**
     * A BORDER_TYPE_ code; only codes within STYLE_NAMES produce w:val.
     */
    private int style;
    /** In points; -1 when the edge has no border. */
    private double width;
    /** In points; -1 when not set. */
    private int space;
    private Color2 color;
    private boolean shadow;
    /**
     * margin and outlineLine are copied and compared, but they are not among the attributes
     * writeContent emits.
     */
    private int margin;
    private boolean outlineLine;

    public ElementBase(String name)
    {
        elementName = name;
        // Starts every attribute at not set, so a new edge writes an element with no attributes.
        unset();
    }

    public int getStyle()
    {
        return style;
    }

    /** One of the BORDER_TYPE_ codes. */
    public void setStyle(int style)
    {
        this.style = style;
    }

    public double getWidth()
    {
        return width;
    }

    public void setWidth(double width)
    {
        this.width = width;
    }

    public int getSpace()
    {
        return space;
    }

    public void setSpace(int space)
    {
        this.space = space;
    }

    public Color2 getColor()
    {
        return color;
    }

    public void setColor(Color2 color)
    {
        // Storing the ColorFactory result keeps colours as the shared instances that equals
        // compares by identity.
        this.color = ColorFactory.valueOf(color);
    }

    /** 0xRRGGBB. */
    public void setColor(int rgb)
    {
        setColor(new Color2(rgb));
    }

    public boolean isShadow()
    {
        return shadow;
    }

    public void setShadow(boolean shadow)
    {
        this.shadow = shadow;
    }

    public int getMargin()
    {
        return margin;
    }

    public void setMargin(int margin)
    {
        this.margin = margin;
    }

    public boolean getOutlineLine()
    {
        return outlineLine;
    }

    public void setOutlineLine(boolean outlineLine)
    {
        this.outlineLine = outlineLine;
    }

    /** Makes this edge one with no border. */
    public void clear()
    {
        // Only the width is reset, so a style, space or colour set earlier is still written after
        // clear.
        width = -1;
    }

    /** Sets every attribute back to not set. */
    public void unset()
    {
        style = BORDER_TYPE_UNDEFINED;
        width = -1;
        space = -1;
        color = null;
        shadow = false;
        margin = 0;
        outlineLine = false;
    }

    /**
     * Copies every attribute but not elementName, so the target keeps its own edge name; the
     * colour reference is shared.
     */
    public void copyFrom(ElementBase that)
    {
        style = that.style;
        width = that.width;
        space = that.space;
        color = that.color;
        shadow = that.shadow;
        margin = that.margin;
        outlineLine = that.outlineLine;
    }

    public void write(WriteContext ctx, XMLStreamWriter writer) throws XMLStreamException
    {
        // The stored name has no prefix and "w:" is added here, e.g. "top" gives w:top.
        writer.writeStartElement("w:" + elementName);
        // Attributes must follow the start tag directly, so a subclass overriding writeContent has
        // to write its attributes before any child element.
        writeContent(ctx, writer);
        writer.writeEndElement();
    }

    /**
     * Writes the attributes of the edge.
     */
    protected void writeContent(WriteContext ctx, XMLStreamWriter writer) throws XMLStreamException
    {
        // A code that is negative or past the table's last index writes no w:val and does not
        // throw. For the width below, 0.75 points gives 0.75 * 8 = 6, written as w:sz="6".
        if (style >= 0 && style < STYLE_NAMES.length)
            writer.writeAttribute("w:val", STYLE_NAMES[style]);
        // w:sz is in eighths of a point.
        if (width >= 0)
            writer.writeAttribute("w:sz", Long.toString(Math.round(width * 8)));
        if (space >= 0)
            writer.writeAttribute("w:space", Integer.toString(space));
        if (color != null)
            writer.writeAttribute("w:color", color.getColorValue());
        // Shadow is written only when on; false produces no attribute at all.
        if (shadow)
            writer.writeAttribute("w:shadow", "on");
    }

    public Object clone()
    {
        // Always builds a plain ElementBase with the same name, then copies the attributes into
        // it; the colour instance is shared, not duplicated.
        ElementBase b = new ElementBase(elementName);
        b.copyFrom(this);
        return b;
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof ElementBase))
            return false;
        ElementBase that = (ElementBase) obj;
        // Colours are shared instances, so they compare by identity.
        return elementName.equals(that.elementName) && style == that.style && width == that.width
            && space == that.space && color == that.color && shadow == that.shadow
            && margin == that.margin && outlineLine == that.outlineLine;
    }

    /**
     * Uses only fields that equals also compares, so equal edges always hash alike.
     */
    public int hashCode()
    {
        return elementName.hashCode() ^ style;
    }
}
