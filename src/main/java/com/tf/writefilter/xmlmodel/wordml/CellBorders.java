/*
 * Models a table cell's w:tcBorders element, adding inside-horizontal, inside-vertical and two
 * diagonal border elements to the edges handled by Borders. Each extra element is created lazily
 * by its get method, which sets a bit in the shared flags field so that later calls return the
 * same object. The peek methods return the field without creating anything. The bulk setters
 * (style, width, space, color, shadow) change only elements that already exist, so createAll must
 * run first when every border should get a value, as the DEFAULT instance does. write emits the
 * base edges and then whichever of the four extra elements are non-null.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.Color2;

public class CellBorders extends Borders implements Cloneable
{
    /**
     * Bits in the flags field that record which lazily created element exists; clone uses 0x1 to
     * 0x8 for top, left, bottom and right, so these four start at 0x10.
     */
    protected static final short FLAG_TR2BL = 0x10;
    protected static final short FLAG_TL2BR = 0x20;
    protected static final short FLAG_INSIDE_H = 0x40;
    protected static final short FLAG_INSIDE_V = 0x80;
    
    /**
     * Shared instance whose eight border elements are all created and set to BORDER_TYPE_UNDEFINED
     * by the static block below.
     */
    public static CellBorders DEFAULT = new CellBorders();
    
    static
    {
        // createAll has to come before setStyle, because setStyle skips any element that is still
        // null.
        DEFAULT.createAll();
        DEFAULT.setStyle(TableConstants.BORDER_TYPE_UNDEFINED);
    }
    
    /**
     * Each stays null until its getter creates it; write and the bulk setters skip null elements.
     */
    protected ElementBase diagonalUp = null;
    protected ElementBase diagonalDown = null;
    protected ElementBase insideH = null;
    protected ElementBase insideV = null;
    
    /**
     * Deep copy: each existing border element is cloned and absent ones stay null. The flags value
     * is copied last, so the copy's getters treat the same elements as already created.
     */
    @Override
    public Object clone()
    {
        CellBorders ret = new CellBorders();
        
        if (top != null)
        {
            ret.top = (ElementBase) top.clone();
            flags |= 0x1;
        }
        if (bottom != null)
        {
            ret.bottom = (ElementBase) bottom.clone();
            flags |= 0x4;
        }
        if (left != null)
        {
            ret.left = (ElementBase) left.clone();
            flags |= 0x2;
        }
        if (right != null)
        {
            ret.right = (ElementBase) right.clone();
            flags |= 0x8;
        }
        if (insideH != null)
        {
            ret.insideH = (ElementBase) insideH.clone();
            flags |= FLAG_INSIDE_H;
        }
        if (insideV != null)
        {
            ret.insideV = (ElementBase) insideV.clone();
            flags |= FLAG_INSIDE_V;
        }
        if (diagonalDown != null)
        {
            ret.diagonalDown = (ElementBase) diagonalDown.clone();
            flags |= FLAG_TL2BR;
        }
        if (diagonalUp != null)
        {
            ret.diagonalUp = (ElementBase) diagonalUp.clone();
            flags |= FLAG_TR2BL;
        }
        ret.flags = this.flags;
        return ret;
    }
    
    @Override
    public void write(WriteContext context, XMLStreamWriter writer) throws XMLStreamException
    {
        // The base edges are written first inside w:tcBorders, then insideH, insideV, tl2br and
        // tr2bl in this fixed order. peek is used so that writing never creates an element.
        writer.writeStartElement("w:tcBorders");
        super.write(context, writer);
        if (peekInsideH() != null)
            peekInsideH().write(context, writer);
        if (peekInsideV() != null)
            peekInsideV().write(context, writer);
        if (peekDiagonalDown() != null)
            peekDiagonalDown().write(context, writer);
        if (peekDiagonalUp() != null)
            peekDiagonalUp().write(context, writer);
        writer.writeEndElement();
    }
    
    /**
     * Creates a tr2bl element on the first call, while the FLAG_TR2BL bit is clear, and returns
     * the stored field on every later call. The flag bit, not the field, decides whether to
     * create.
     */
    public ElementBase getDiagonalUp()
    {
        if ((flags & FLAG_TR2BL) == 0)
        {
            flags |= FLAG_TR2BL;
            diagonalUp = new ElementBase(
                    "tr2bl");
        }
        return diagonalUp;
    }
    
    /**
     * Same lazy pattern as getDiagonalUp, keyed on FLAG_TL2BR and naming the element tl2br.
     */
    public ElementBase getDiagonalDown()
    {
        if ((flags & FLAG_TL2BR) == 0)
        {
            flags |= FLAG_TL2BR;
            diagonalDown = new ElementBase(
                    "tl2br");
        }
        return diagonalDown;
    }
    
    /**
     * Same lazy pattern, keyed on FLAG_INSIDE_H.
     */
    public ElementBase getInsideH()
    {
        if ((flags & FLAG_INSIDE_H) == 0)
        {
            flags |= FLAG_INSIDE_H;
            insideH = new ElementBase(
                    "insideH");
        }
        return insideH;
    }
    
    /**
     * Same lazy pattern, keyed on FLAG_INSIDE_V.
     */
    public ElementBase getInsideV()
    {
        if ((flags & FLAG_INSIDE_V) == 0)
        {
            flags |= FLAG_INSIDE_V;
            insideV = new ElementBase(
                    "insideV");
        }
        return insideV;
    }
    
    @Override
    public void createAll()
    {
        getTop();
        getLeft();
        getBottom();
        getRight();
        // Each of these four getters creates its element only while its flag bit is clear, so a
        // second createAll keeps the existing objects and their settings.
        getInsideH();
        getInsideV();
        getDiagonalUp();
        getDiagonalDown();
    }
    
    /**
     * Returns the field as is, possibly null, without creating it; write relies on this.
     */
    public ElementBase peekDiagonalUp()
    {
        return diagonalUp;
    }
    
    public ElementBase peekDiagonalDown()
    {
        return diagonalDown;
    }
    
    public ElementBase peekInsideH()
    {
        return insideH;
    }
    
    public ElementBase peekInsideV()
    {
        return insideV;
    }
    
    /**
     * Nulls only the field; the FLAG_TR2BL bit set by getDiagonalUp is left as it is.
     */
    public void clearDiagonalUp()
    {
        diagonalUp = null;
    }
    
    public void clearDiagonalDown()
    {
        diagonalDown = null;
    }
    
    public void clearInsideH()
    {
        insideH = null;
    }
    
    public void clearInsideV()
    {
        insideV = null;
    }
    
    @Override
    public void clearAll()
    {
        clearTop();
        clearLeft();
        clearBottom();
        clearRight();
        clearInsideH();
        clearInsideV();
        clearDiagonalUp();
        clearDiagonalDown();
    }
    
    @Override
    public void setStyle(int style)
    {
        if (top != null)
            top.setStyle(style);
        if (left != null)
            left.setStyle(style);
        if (bottom != null)
            bottom.setStyle(style);
        if (right != null)
            right.setStyle(style);
        if (insideH != null)
            insideH.setStyle(style);
        if (insideV != null)
            insideV.setStyle(style);
        if (diagonalUp != null)
            diagonalUp.setStyle(style);
        if (diagonalDown != null)
            diagonalDown.setStyle(style);
    }
    
    @Override
    public void setWidth(double size)
    {
        if (top != null)
            top.setWidth(size);
        if (left != null)
            left.setWidth(size);
        if (bottom != null)
            bottom.setWidth(size);
        if (right != null)
            right.setWidth(size);
        if (insideH != null)
            insideH.setWidth(size);
        if (insideV != null)
            insideV.setWidth(size);
        if (diagonalUp != null)
            diagonalUp.setWidth(size);
        if (diagonalDown != null)
            diagonalDown.setWidth(size);
    }
    
    @Override
    public void setSpace(int space)
    {
        if (top != null)
            top.setSpace(space);
        if (left != null)
            left.setSpace(space);
        if (bottom != null)
            bottom.setSpace(space);
        if (right != null)
            right.setSpace(space);
        if (insideH != null)
            insideH.setSpace(space);
        if (insideV != null)
            insideV.setSpace(space);
        if (diagonalUp != null)
            diagonalUp.setSpace(space);
        if (diagonalDown != null)
            diagonalDown.setSpace(space);
    }
    
    @Override
    public void setColor(Color2 color)
    {
        if (top != null)
            top.setColor(color);
        if (left != null)
            left.setColor(color);
        if (bottom != null)
            bottom.setColor(color);
        if (right != null)
            right.setColor(color);
        if (insideH != null)
            insideH.setColor(color);
        if (insideV != null)
            insideV.setColor(color);
        if (diagonalUp != null)
            diagonalUp.setColor(color);
        if (diagonalDown != null)
            diagonalDown.setColor(color);
    }
    
    @Override
    public void setShadow(boolean shadow)
    {
        if (top != null)
            top.setShadow(shadow);
        if (left != null)
            left.setShadow(shadow);
        if (bottom != null)
            bottom.setShadow(shadow);
        if (right != null)
            right.setShadow(shadow);
        if (insideH != null)
            insideH.setShadow(shadow);
        if (insideV != null)
            insideV.setShadow(shadow);
        if (diagonalUp != null)
            diagonalUp.setShadow(shadow);
        if (diagonalDown != null)
            diagonalDown.setShadow(shadow);
    }
}
