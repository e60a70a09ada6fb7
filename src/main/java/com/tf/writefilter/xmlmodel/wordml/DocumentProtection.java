/*
 * Holds the protection settings of a document and writes them as one w:documentProtection element
 * made only of attributes. The protection mode is an int code that setProtection keeps within the
 * PROTECTION_ constants, and protectionName turns it into the w:edit value during write. A new
 * instance starts as read-only, with formatting and enforcement off and no password.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * Document Protection Node.
 *
 * An auxillary node used to hang the document protection properties off.
 *
 **/
public class DocumentProtection implements XmlWritable
{
    /**
     * Each code has a w:edit name in protectionName; for example, PROTECTION_COMMENTS is written
     * as "comments".
     */
    public static final int PROTECTION_NONE             = 0;
    public static final int PROTECTION_READ_ONLY        = 1;
    public static final int PROTECTION_COMMENTS         = 2;
    public static final int PROTECTION_TRACKED_CHANGES  = 3;
    public static final int PROTECTION_FORMS            = 4;
    
    private int protection   = PROTECTION_READ_ONLY;
    private boolean formatting   = false;
    private boolean enforcement  = false;
    private PasswordInfo password   = null;
    
    public void setProtection( int protection )
    {
        switch( protection )
        {
        case PROTECTION_NONE:
        case PROTECTION_READ_ONLY:
        case PROTECTION_COMMENTS:
        case PROTECTION_TRACKED_CHANGES:
        case PROTECTION_FORMS:
            this.protection = protection;
            break;
            
        // An unknown code fails a debug assertion and is otherwise ignored, so the previous mode
        // stays in force; because of this, the field always holds one of the five codes.
        default:
            if( Debug.ENABLED )
            {
                Debug.assertTrue( false, "illegal argument : " + protection, true );
            }
        }
    }
    
    public void setFormatting( boolean formatting )
    {
        this.formatting = formatting;
    }
    
    public void setEnforcement( boolean enforcement )
    {
        this.enforcement = enforcement;
    }
    
    public void setPassword( PasswordInfo password )
    {
        this.password = password;
    }
    
    public int getProtection()
    {
        return this.protection;
    }
    
    public boolean isFormatting()
    {
        return this.formatting;
    }
    
    public boolean isEnforcement()
    {
        return this.enforcement;
    }
    
    public PasswordInfo getPassword()
    {
        return this.password;
    }
    

    /**
     * Writes the w:documentProtection element with its attributes.
     *
     * @param ctx A context object which can be used to pass information
     * during the write process.
     * @param writer A writer.
     *
     * @throws XmlModelException
     **/
    @Override
    public void write( WriteContext ctx, XMLStreamWriter writer )
            throws com.tf.writefilter.xmlmodel.XmlModelException, XMLStreamException
    {
        writer.writeStartElement("w:documentProtection");
        // protectionName returns null only for an unknown code, and setProtection never stores
        // one, so in practice w:edit is always written.
        if( protectionName() != null )
        {
            writer.writeAttribute("w:edit", protectionName());
        }

        // Formatting is written only when true; when false, the attribute is left out.
        if( this.formatting )
        {
            writer.writeAttribute("w:formatting", "on");
        }
        
        // Unlike formatting, enforcement is written in both states, as "on" or "off".
        if( this.enforcement )
        {
            writer.writeAttribute("w:enforcement", "on");
        }
        else
        {
            writer.writeAttribute("w:enforcement", "off");
        }
        
        if( getPassword() != null )
        {
            // The hash string from PasswordInfo is upper-cased before it is written.
            writer.writeAttribute("w:unprotectPassword", getPassword().getHash().toUpperCase());
        }
        writer.writeEndElement();
    }
    
    
    private String protectionName()
    {
        switch( getProtection() )
        {
        case PROTECTION_NONE:
            return "none";
        case PROTECTION_READ_ONLY:
            return "read-only";
        case PROTECTION_COMMENTS:
            return "comments";
        case PROTECTION_TRACKED_CHANGES:
            return "tracked-changes";
        case PROTECTION_FORMS:
            return "forms";
        default:
            return null;
        }
    }
}
