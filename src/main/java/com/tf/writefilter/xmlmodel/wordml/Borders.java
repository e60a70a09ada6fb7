/*
 * Holds up to four border edges as ElementBase objects, tracked by the low four bits of flags. A
 * getter creates its edge on first call, a setter installs a given edge, and a clear removes the
 * edge and its bit, after which the next get builds a fresh default edge. The bulk setters and
 * write walk the fields in the fixed order top, left, bottom, right and skip null ones. An edge
 * must therefore exist before styling reaches it.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.Color2;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * The four edges top, left, bottom and right, each created on the first get. The subclass writes
 * the enclosing element; write here writes the edges that exist.
 */
public abstract class Borders implements XmlWritable
{
    /**
     * A bit is set once the matching getter has created its edge, and cleared with the edge: 0x1
     * top, 0x2 left, 0x4 bottom, 0x8 right. Subclasses use the higher bits.
     */
    protected int flags = 0;

    protected ElementBase top = null;
    protected ElementBase left = null;
    protected ElementBase bottom = null;
    protected ElementBase right = null;

    public ElementBase getTop()
    {
        // The bit, not the field, decides creation: after setTop(null) the bit is set, so this
        // returns null rather than building an edge, until clearTop runs.
        if ((flags & 0x1) == 0)
        {
            flags |= 0x1;
            top = new ElementBase("top");
        }
        return top;
    }

    public ElementBase getLeft()
    {
        if ((flags & 0x2) == 0)
        {
            flags |= 0x2;
            left = new ElementBase("left");
        }
        return left;
    }

    public ElementBase getBottom()
    {
        if ((flags & 0x4) == 0)
        {
            flags |= 0x4;
            bottom = new ElementBase("bottom");
        }
        return bottom;
    }

    public ElementBase getRight()
    {
        if ((flags & 0x8) == 0)
        {
            flags |= 0x8;
            right = new ElementBase("right");
        }
        return right;
    }

    public void setTop(ElementBase top)
    {
        // Replaces any edge the getter built; the old one is dropped.
        flags |= 0x1;
        this.top = top;
    }

    public void setLeft(ElementBase left)
    {
        flags |= 0x2;
        this.left = left;
    }

    public void setBottom(ElementBase bottom)
    {
        flags |= 0x4;
        this.bottom = bottom;
    }

    public void setRight(ElementBase right)
    {
        flags |= 0x8;
        this.right = right;
    }

    public void clearTop()
    {
        top = null;
        // Clearing both the field and the bit lets the next getTop create a new edge with none of
        // the earlier settings.
        flags &= ~0x1;
    }

    public void clearLeft()
    {
        left = null;
        flags &= ~0x2;
    }

    public void clearBottom()
    {
        bottom = null;
        flags &= ~0x4;
    }

    public void clearRight()
    {
        right = null;
        flags &= ~0x8;
    }

    /** Creates every edge. */
    public void createAll()
    {
        // Edges that already exist are kept with their settings; only missing ones are created.
        getTop();
        getLeft();
        getBottom();
        getRight();
    }

    /** Removes every edge. */
    public void clearAll()
    {
        clearTop();
        clearLeft();
        clearBottom();
        clearRight();
    }

    /**
     * The setters below change only the edges that exist.
     */
    public void setStyle(int style)
    {
        // The array is rebuilt on each call from the current fields. Example: on new borders,
        // getTop() then setStyle(1) styles only the top edge; call createAll first to reach all
        // four.
        ElementBase[] edges = { top, left, bottom, right };
        for (int i = 0; i < edges.length; i++)
            if (edges[i] != null)
                edges[i].setStyle(style);
    }

    public void setWidth(double width)
    {
        ElementBase[] edges = { top, left, bottom, right };
        for (int i = 0; i < edges.length; i++)
            if (edges[i] != null)
                edges[i].setWidth(width);
    }

    public void setSpace(int space)
    {
        ElementBase[] edges = { top, left, bottom, right };
        for (int i = 0; i < edges.length; i++)
            if (edges[i] != null)
                edges[i].setSpace(space);
    }

    public void setColor(Color2 color)
    {
        ElementBase[] edges = { top, left, bottom, right };
        for (int i = 0; i < edges.length; i++)
            if (edges[i] != null)
                edges[i].setColor(color);
    }

    public void setShadow(boolean shadow)
    {
        ElementBase[] edges = { top, left, bottom, right };
        for (int i = 0; i < edges.length; i++)
            if (edges[i] != null)
                edges[i].setShadow(shadow);
    }

    /**
     * Writes the edges that exist, in the order top, left, bottom, right.
     */
    public void write(WriteContext context, XMLStreamWriter writer) throws XMLStreamException
    {
        // The order is fixed whatever order the edges were created in; with no edges, nothing is
        // written.
        ElementBase[] edges = { top, left, bottom, right };
        for (int i = 0; i < edges.length; i++)
            if (edges[i] != null)
                edges[i].write(context, writer);
    }

    /**
     * Compares the four edges; an absent edge matches only an absent one.
     */
    public boolean equals(Object obj)
    {
        if (!(obj instanceof Borders))
            return false;
        Borders that = (Borders) obj;
        // flags is not compared, only the edge contents through ElementBase.equals. Any Borders
        // subclass can match, since only instanceof is tested.
        return same(top, that.top) && same(left, that.left) && same(bottom, that.bottom) && same(right, that.right);
    }

    public int hashCode()
    {
        // Example: with only top and right created, flags is 0x1 | 0x8 = 0x9; any subclass bits in
        // the higher range also count.
        return flags;
    }

    private static boolean same(ElementBase a, ElementBase b)
    {
        return a == null ? b == null : a.equals(b);
    }
}
