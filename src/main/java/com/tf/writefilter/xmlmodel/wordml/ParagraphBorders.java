/*
 * Extends the base borders with the between and bar borders that paragraph borders allow, and
 * writes all of them inside a w:pBdr element. The two extra borders are created lazily by
 * getBetween and getBar, which set a bit in the inherited flags, while peekBetween and peekBar
 * read them without creating anything. write uses the peek methods, so an extra border appears in
 * the output only after a get call or createAll has created it and no clear call has removed it.
 * The shared setters pass each value to the superclass setter and then to whichever extra borders
 * exist at that moment.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.Color2;

public class ParagraphBorders extends Borders implements TableConstants,Cloneable {
    
    /**
     * Bits in the inherited flags field, set when getBetween or getBar has created its element and
     * cleared again by clearBetween or clearBar.
     */
    protected static final byte BETWEEN_FLAG    = 0x10;
    protected static final byte BAR_FLAG        = 0x20;
    
    protected ElementBase between = null;
    protected ElementBase bar     = null;
    
    public ElementBase getBetween() {
        // A later call finds the bit set and returns the existing element, so settings already
        // made on it are kept.
        if ((flags & BETWEEN_FLAG) == 0) {
            flags |= BETWEEN_FLAG;
            between = new ElementBase("between");
        }
        return between;
    }
    
    public ElementBase getBar() {
        if ((flags & BAR_FLAG) == 0) {
            flags |= BAR_FLAG;
            bar = new ElementBase("bar");
        }
        return bar;
    }
    
    @Override
    public void createAll() {
        super.createAll();
        getBetween();
        getBar();
    }
    
    /**
     * Runs only the superclass createAll and leaves between and bar as they are, unlike createAll,
     * which also creates them.
     */
    public void resetBorderBase() {
        super.createAll();
    }
    
    public ElementBase peekBetween() {
        return between;
    }
    
    public void clearBetween() {
        between = null;
        flags &= ~BETWEEN_FLAG;
    }
    
    public ElementBase peekBar() {
        return bar;
    }
    
    public void clearBar() {
        bar = null;
        flags &= ~BAR_FLAG;
    }
    
    @Override
    public void clearAll() {
        super.clearAll();
        clearBetween();
        clearBar();
    }
    
    @Override
    public void setStyle(int value) {
        super.setStyle(value);
        // A border created after this call does not get the value, because only elements that
        // already exist are updated.
        if (between != null) between.setStyle(value);
        if (bar != null) bar.setStyle(value);
    }
    
    @Override
    public void setWidth(double width) {
        super.setWidth(width);
        if (between != null) between.setWidth(width);
        if (bar != null) bar.setWidth(width);
    }
    
    @Override
    public void setSpace(int value) {
        super.setSpace(value);
        if (between != null) between.setSpace(value);
        if (bar != null) bar.setSpace(value);
    }
    
    @Override
    public void setColor(Color2 color) {
        super.setColor(color);
        if (between != null) between.setColor(color);
        if (bar != null) bar.setColor(color);
    }
    
    @Override
    public void setShadow(boolean shadow) {
        super.setShadow(shadow);
        if (between != null) between.setShadow(shadow);
        if (bar != null) bar.setShadow(shadow);
    }
    
    @Override
    public void write(WriteContext context, XMLStreamWriter writer) throws XMLStreamException {
        writer.writeStartElement("w:pBdr");
        super.write(context, writer);
        if (peekBetween() != null) {
            peekBetween().write(context, writer);
        }
        if (peekBar() != null) {
            peekBar().write(context, writer);
        }
        writer.writeEndElement();
    }

    @Override
    public Object clone() {
        // Top, left, bottom and right are copied through the setters, while between and bar are
        // assigned directly, which bypasses the lazy getters.
        ParagraphBorders cloned = new ParagraphBorders();

        if (top != null)
            cloned.setTop((ElementBase)top.clone());
        if(left != null)
            cloned.setLeft((ElementBase)left.clone());
        if(bottom != null)
            cloned.setBottom((ElementBase)bottom.clone());
        if(right != null)
            cloned.setRight((ElementBase)right.clone());
        if(between != null)
            cloned.between = (ElementBase)between.clone();
        if(bar != null)
            cloned.bar = (ElementBase)bar.clone();
        // The flags go along, so the clone's getBetween and getBar return the copied borders.
        cloned.flags = flags;

        return cloned;
    }

    /**
     * Compare the corresponding ParagraphBorder elements, properties by
     * properties.
     * 
     * @param that
     */
    public boolean matchesBorders(ParagraphBorders that) {
        boolean sameBetween, sameBar;
        
        if (that == null)
            return false;

        // In case of each value, return true when both values are null
        if (between == null)
        	sameBetween = that.between == null;
        else
        	sameBetween = between.equals(that.between);
        
        if (bar == null)
        	sameBar = that.bar == null;
        else
        	sameBar = bar.equals(that.bar);
        
        // Both extra borders must match in addition to the superclass comparison; a null argument
        // has already returned false above.
        return super.equals(that) && sameBetween && sameBar;
    }

    /**
     * Creates a ParagraphBorders object with all of its borders created.
     */
    public static ParagraphBorders createDefault() {
        ParagraphBorders borders = new ParagraphBorders();
        borders.createAll();

        return borders;
    }
}
