/*
 * Holds a section's line numbering settings and writes them as a w:lnNumType element, or writes
 * nothing when countBy is 0. The setters check ranges only when Debug is enabled. write omits
 * start and distance when they equal their defaults and omits w:restart for RESTART_NONE. clone
 * copies each value.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

public class LineNumbering implements XmlWritable, Cloneable
{
    /**
     * Ranges enforced by the setters' Debug checks; start may reach 32766, while countBy may reach
     * 32767.
     */
    public static final int START_MIN = 0;
    public static final int START_MAX = 32766;
    public static final int DISTANCE_MIN = 0;
    public static final int COUNT_BY_MIN = 1;
    public static final int COUNT_BY_MAX = 32767;
    public static final int START_DEFAULT = 0;
    public static final int DISTANCE_DEFAULT = 0;
    
    /**
     * Restart codes; write maps 1 to new-section and 2 to continuous.
     */
    public static final int RESTART_NONE = 0;
    public static final int RESTART_NEW_SECTION = 1;
    public static final int RESTART_CONTINUOUS = 2;
    public static final int RESTART_DEFAULT = RESTART_NONE;
    
    /**
     * A countBy of 0 means numbering is off, and write then writes nothing.
     */
    private int countBy = 0;
    private int start = START_DEFAULT;
    private int distance = DISTANCE_DEFAULT;
    private int restart = RESTART_DEFAULT;
    
    public LineNumbering()
    {}
    
    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException
    {
        // Numbering is off, so no element at all is written.
        if (countBy == 0)
            return;
        
        writer.writeStartElement("w:lnNumType");
        // count-by is always written once numbering is on. For countBy 5, start 1 and restart 1,
        // the element carries w:count-by="5", w:start="1" and w:restart="new-section", with no
        // w:distance.
        writer.writeAttribute("w:count-by", "" + getCountBy());
        if (getStart() != START_DEFAULT)
            writer.writeAttribute("w:start", "" + getStart());

        if (getDistance() != DISTANCE_DEFAULT)
            writer.writeAttribute("w:distance", "" + getDistance());

        switch (getRestart())
        {
        	case RESTART_NEW_SECTION : 
        	    writer.writeAttribute("w:restart", "new-section");
        	    break;
        	case RESTART_CONTINUOUS : 
        	    writer.writeAttribute("w:restart", "continuous");
        	    break;
        	default:
        	    // RESTART_NONE writes no w:restart attribute.
        }
        
        writer.writeEndElement();
    }
    
    // setters
    public void setCountBy(int countBy)
    {
        // Checked only with Debug enabled; 0, the off value, lies outside this range and fails the
        // check.
        if (Debug.enabled)
            Debug.check((countBy >= COUNT_BY_MIN && countBy <= COUNT_BY_MAX), "out of bounds : count_by(" + countBy + ")", true);
        
        this.countBy = countBy;
    }
    
    public void setStart(int start)
    {
        if (Debug.enabled)
            Debug.check(start >= START_MIN && start <= START_MAX, "out of bounds : start(" + start + ")", true);
        
        this.start = start;
    }
    
    public void setDistance(int dist)
    {
        if (Debug.enabled)
            Debug.check(dist >= DISTANCE_MIN, "out of bounds : distance(" + dist + ")", true);
        
        this.distance = dist;
    }
    
    public void setRestart(int restart)
    {
        if (Debug.enabled)
            Debug.check((restart == RESTART_NONE || restart == RESTART_NEW_SECTION || restart == RESTART_CONTINUOUS), "invalid restart(" + restart + ")", true);
        
        this.restart = restart;
    }
    
    // getters
    public int getCountBy()
    {
        return this.countBy;
    }
    
    public int getStart()
    {
        return this.start;
    }
    
    public int getDistance()
    {
        return this.distance;
    }
    
    public int getRestart()
    {
        return this.restart;
    }
    
    // implements Cloneable
    public Object clone()
    {
        LineNumbering clone = new LineNumbering();
        
        // countBy 0 (numbering off) is copied as is; setCountBy's range starts at 1.
        clone.countBy = this.getCountBy();
        // The remaining fields go through their setters, so their Debug checks run again on the
        // copied values.
        clone.setStart(this.getStart());
        clone.setDistance(this.getDistance());
        clone.setRestart(this.getRestart());

        return clone;
    }
}
