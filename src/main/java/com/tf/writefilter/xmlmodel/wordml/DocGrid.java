/*
 * Holds a section's document grid (a type, a line pitch and a character spacing) and writes it as
 * a single w:docGrid element. The type is one of four int constants and is checked only when Debug
 * is enabled. write maps the type to the w:type attribute, and clone copies all three values
 * through the setters.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

public class DocGrid implements XmlWritable, Cloneable
{
    /**
     * Grid type codes accepted by setType; write maps 1, 2 and 3 to w:type strings and writes no
     * w:type for 0.
     */
    public static final int DOC_GRID_NONE = 0;
    public static final int DOC_GRID_LINES = 1;
    public static final int DOC_GRID_LINES_AND_CHARS = 2;
    public static final int DOC_GRID_SNAP_TO_CHARS = 3;
    
    private int             type         = DOC_GRID_NONE;
    /**
     * Both are written as they are by write, with no range check, and default to 0.
     */
    private int             linePitch;
    private int             charSpace;
    
    public DocGrid()
    {}
    
    // implements XmlWritable
    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException
    {
        writer.writeStartElement("w:docGrid");
        
        // An unknown type can be stored only when Debug is disabled, since setType checks only
        // then; such a value reaches default and no w:type is written.
        switch (getType())
        {
            case DOC_GRID_NONE:
            {
                break;
            }
            
            case DOC_GRID_LINES:
            {
                writer.writeAttribute("w:type", "lines");
                break;
            }
            
            case DOC_GRID_LINES_AND_CHARS:
            {
                writer.writeAttribute("w:type", "lines-and-chars");
                break;
            }
            
            case DOC_GRID_SNAP_TO_CHARS:
            {
                writer.writeAttribute("w:type", "snap-to-chars");
                break;
            }
            
            default:
            {
                if (Debug.enabled)
                    Debug.check(false, "invalid", true);
            }
        }
        
        // line-pitch and char-space are written for every type, including DOC_GRID_NONE; a new
        // instance gives w:line-pitch="0" and w:char-space="0".
        writer.writeAttribute("w:line-pitch", Integer.toString(getLinePitch()));
        writer.writeAttribute("w:char-space", Integer.toString(getCharSpace()));
        
        writer.writeEndElement();
    }
    
    // setters
    public void setType(int t)
    {
        if (Debug.enabled)
            Debug.check(t == DOC_GRID_NONE || t == DOC_GRID_LINES || t == DOC_GRID_LINES_AND_CHARS || t == DOC_GRID_SNAP_TO_CHARS, "invalid type("
                    + t + ")", true);
        
        this.type = t;
    }
    
    public void setLinePitch(int lp)
    {
        this.linePitch = lp;
    }
    
    public void setCharSpace(int cs)
    {
        this.charSpace = cs;
    }
    
    // getters
    public int getType()
    {
        return this.type;
    }
    
    public int getLinePitch()
    {
        return this.linePitch;
    }
    
    public int getCharSpace()
    {
        return this.charSpace;
    }
    
    // implements Cloneable
    public Object clone()
    {
        // Copies through the setters, so setType's Debug check runs again on the copied type.
        DocGrid clone = new DocGrid();
        
        clone.setType(this.getType());
        clone.setLinePitch(this.getLinePitch());
        clone.setCharSpace(this.getCharSpace());
        
        return clone;
    }
}
