/*
 * Represents one w:lsdException entry, a latent style name with a locked flag, and writes it as a
 * single element carrying w:name and w:locked. The name is checked for null or empty only when
 * Debug is enabled.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * Class to print OOXML latent styles Exception.
 */
public class LatentStyleException implements XmlWritable
{
    private String  name   = "";
    /**
     * Defaults to locked; the one-argument constructor also passes true.
     */
    private boolean locked = true;
    
    public LatentStyleException(String name)
    {
        this(name, true);
    }
    
    public LatentStyleException(String name, boolean locked)
    {
        setName(name);
        setLocked(locked);
    }
    
    public void setName(String name)
    {
        // This is only a Debug check: with Debug disabled, a null or empty name is stored
        // unchanged and write passes it to w:name.
        if (Debug.enabled && (name == null || name.length() == 0))
        {
            Debug.check(false, "The latent style name is null or it's length is 0", true);
        }
        
        this.name = name;
    }
    
    public void setLocked(boolean locked)
    {
        this.locked = locked;
    }
    
    public String getName()
    {
        return this.name;
    }
    
    public boolean isLocked()
    {
        return this.locked;
    }
    
    // override
    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException
    {
        writer.writeStartElement("w:lsdException");
        
        // w:name
        // w:locked = on/off
        writer.writeAttribute("w:name", getName());
        // w:locked is always written, as on or off, and is never omitted.
        if (isLocked())
        {
            writer.writeAttribute("w:locked", "on");
        }
        else
        {
            writer.writeAttribute("w:locked", "off");
        }
        
        writer.writeEndElement();
    }
}
