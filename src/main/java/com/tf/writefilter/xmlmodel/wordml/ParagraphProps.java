/*
 * Holds paragraph properties and writes them as w:pPr, either for a paragraph or as a style's own
 * properties. applyStyle strips values that the nearest ancestor style with paragraph properties
 * already gives, so only differences are written. The style field also decides whether w:pStyle
 * appears, since a style's own properties never name that style.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Vector;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * w:pPr, the paragraph properties: style, borders, shading, tab stops and justification, and the
 * section properties that a section hands to its last paragraph.
 */
public class ParagraphProps implements XmlWritable, JustificationValues
{
    /** The style these properties belong to, or the style a paragraph takes them from. */
    private StyleBase style = null;
    private ParagraphBorders borders = null;
    private Shading shading = null;
    /**
     * Returned live by getTabStops and cleared in place by applyStyle, so callers holding the
     * Vector see those changes.
     */
    private Vector tabs = new Vector();
    private Integer justification = null;

    public StyleBase getStyle()
    {
        return style;
    }

    public void setStyle(StyleBase style)
    {
        this.style = style;
    }

    public ParagraphBorders getBorders()
    {
        return borders;
    }

    public void setBorders(ParagraphBorders borders)
    {
        this.borders = borders;
    }

    public Shading getShading()
    {
        return shading;
    }

    public void setShading(Shading shading)
    {
        this.shading = shading;
    }

    public void addTabStop(TabStop tab)
    {
        tabs.add(tab);
    }

    public Vector getTabStops()
    {
        return tabs;
    }

    public Integer getJustification()
    {
        return justification;
    }

    /**
     * One of the JustificationValues constants.
     */
    public void setJustification(int justification)
    {
        this.justification = Integer.valueOf(justification);
    }

    /**
     * Drops each property that the style already gives. The properties of a style are compared
     * with those of its based-on style; a paragraph's with those of its style.
     */
    public void applyStyle()
    {
        StyleBase s = style;
        // When these properties belong to the style itself, the comparison must start at its
        // parent; otherwise they would be compared with themselves and all dropped.
        if (s != null && propsOf(s) == this)
            s = s.getParent();
        // Skips ancestors with no paragraph properties; only the nearest one that has them is
        // compared, not a merge of the whole chain.
        while (s != null && propsOf(s) == null)
            s = s.getParent();
        if (s == null)
            return;
        ParagraphProps given = propsOf(s);
        // A property is dropped only when it equals the given one. For example, if style Heading
        // has justification center and a paragraph in Heading is also set to center, justification
        // becomes null and no w:jc is written.
        if (borders != null && borders.matchesBorders(given.borders))
            borders = null;
        if (shading != null && shading.equals(given.shading))
            shading = null;
        // Vector.equals compares the stops one by one in order, so the same stops in another order
        // are kept.
        if (!tabs.isEmpty() && tabs.equals(given.tabs))
            tabs.clear();
        if (justification != null && justification.equals(given.justification))
            justification = null;
    }

    private static ParagraphProps propsOf(StyleBase s)
    {
        // Any style that is not a StyleElement2 yields null, which the chain walk treats as having
        // no paragraph properties.
        return s instanceof StyleElement2 ? ((StyleElement2) s).getParagraphProps() : null;
    }

    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException
    {
        write(context, writer, null);
    }

    /**
     * Writes w:pPr with its children in schema order, the section properties last.
     */
    public void write(WriteContext context, XMLStreamWriter writer, SectionProps props) throws XmlModelException, XMLStreamException
    {
        writer.writeStartElement("w:pPr");
        // Writes w:pStyle only for a paragraph's properties, never when writing a style's own
        // w:pPr, and only if the style has an id.
        if (style != null && propsOf(style) != this && style.getStyleId() != null)
        {
            writer.writeStartElement("w:pStyle");
            writer.writeAttribute("w:val", style.getStyleId());
            writer.writeEndElement();
        }
        if (borders != null)
            borders.write(context, writer);
        if (shading != null)
            shading.write(context, writer);
        if (!tabs.isEmpty())
        {
            writer.writeStartElement("w:tabs");
            for (int i = 0; i < tabs.size(); i++)
                ((TabStop) tabs.get(i)).write(context, writer);
            writer.writeEndElement();
        }
        if (justification != null)
        {
            writer.writeStartElement("w:jc");
            // justification must be a valid ALIGNMENT_NAMES index, or this throws
            // ArrayIndexOutOfBoundsException.
            writer.writeAttribute("w:val", ALIGNMENT_NAMES[justification.intValue()]);
            writer.writeEndElement();
        }
        if (props != null)
            props.write(context, writer);
        writer.writeEndElement();
    }
}
