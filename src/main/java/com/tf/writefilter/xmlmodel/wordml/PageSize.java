/*
 * Holds the attributes of a w:pgSz element in a keyed table and writes them as width, height,
 * orientation and code attributes. Each setter stores an Integer under its own key. Each getter
 * returns null for a key that was never set, and write uses that null to leave the attribute out.
 * clone gives the copy its own table, so setting values on either object later does not affect the
 * other.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.awt.Dimension;
import java.util.Hashtable;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

public class PageSize implements XmlWritable, Cloneable, Copyable {

    /**
     * The keys are "w", "h", "orient" and "code", and a later set for the same key replaces the
     * earlier value.
     */
    private Hashtable attributes = new Hashtable(4);

    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
        writer.writeStartElement("w:pgSz");
        if (this.getWidth() != null) {
            writer.writeAttribute("w:w", Integer.toString(getWidth().intValue()));
        }
        if (this.getHeight() != null) {
            writer.writeAttribute("w:h", Integer.toString(getHeight().intValue()));
        }
        // A stored 0 is written as "portrait" and 1 as "landscape", while any other stored value
        // writes no w:orient at all.
        if (this.getOrient() != null) {
            final int orient = getOrient().intValue();
            if (orient == 0) {
                writer.writeAttribute("w:orient", "portrait");
            } else if (orient == 1) {
                writer.writeAttribute("w:orient", "landscape");
            }
        }
        if (this.getCode() != null) {
            writer.writeAttribute("w:code", Integer.toString(getCode().intValue()));
        }
        writer.writeEndElement();
    }

    public void setCode(int code) {
        attributes.put("code", new Integer(code));
    }

    public void setWidth(int width) {
        attributes.put("w", new Integer(width));
    }

    public void setHeight(int height) {
        attributes.put("h", new Integer(height));
    }

    /**
     * Only 0 and 1 have a meaning in write, but other values are still stored.
     */
    public void setOrient(int orient) {
        if (Debug.enabled) {
            Debug.check(orient == 0 || orient == 1, "invalid orient value(" + orient + ")", true);
        }
        attributes.put("orient", new Integer(orient));
    }

    public Integer getCode() {
        return ((Integer) attributes.get("code"));
    }

    public Integer getWidth() {
        return ((Integer) attributes.get("w"));
    }

    public Integer getHeight() {
        return ((Integer) attributes.get("h"));
    }

    public Integer getOrient() {
        return ((Integer) attributes.get("orient"));
    }

    /**
     * Maps a code to a width/height pair from a fixed table. Code 32767 gives a zero-by-zero
     * Dimension, and any code not listed falls back to 11907 by 16840; for example, code 11 gives
     * 8392 by 11907.
     */
    private static Dimension paperSizeDimension(int code) {
        Dimension dim = new Dimension();
        switch (code) {
            case 32767: {
                dim = new Dimension();
                break;
            }
            case 1: {
                dim = new Dimension(12242, 15842);
                break;
            }
            case 5: {
                dim = new Dimension(12242, 20163);
                break;
            }
            case 11: {
                dim = new Dimension(8392, 11907);
                break;
            }
            case 7: {
                dim = new Dimension(10438, 15122);
                break;
            }
            case 13: {
                dim = new Dimension(10319, 14572);
                break;
            }
            case 122: {
                dim = new Dimension(12242, 18705);
                break;
            }
            case 123: {
                dim = new Dimension(11159, 15479);
                break;
            }
            case 20: {
                dim = new Dimension(5942, 13682);
                break;
            }
            case 34: {
                dim = new Dimension(9979, 14175);
                break;
            }
            case 27: {
                dim = new Dimension(6237, 12474);
                break;
            }
            case 28: {
                dim = new Dimension(9185, 12984);
                break;
            }
            case 37: {
                dim = new Dimension(5579, 10801);
                break;
            }
            default: {
                dim = new Dimension(11907, 16840);
                break;
            }
        }
        return dim;
    }

    @Override
    public Object clone() {
        PageSize c = new PageSize();
        // Hashtable.clone copies the table but shares the stored Integer values, which cannot
        // change, so the two objects stay independent.
        c.attributes = (Hashtable) attributes.clone();
        return c;
    }
}
