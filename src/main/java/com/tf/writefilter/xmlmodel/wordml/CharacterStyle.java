package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;

/**
 * CharacterStyle class.
 *
 **/
public class CharacterStyle extends StyleBase
{
    private RunProperties props;
    
    public CharacterStyle()
    {
        super( StyleBase.TYPE_CHARACTER );
        props = null;
    }
    
    /**
     * Writes the w:style element with the common style properties
     * followed by the run properties.
     *
     * @param ctx A context object which can be used to pass information
     * during the write process.
     * @param writer A writer.
     *
     * @throws com.tf.writefilter.xmlmodel.XmlModelException
     * @throws javax.xml.stream.XMLStreamException
     **/
    @Override
    public void write( WriteContext ctx, XMLStreamWriter writer )
            throws XmlModelException, XMLStreamException
    {
        if( Debug.ENABLED )
        {
            // The check runs only in debug builds. Otherwise a missing id just omits w:styleId,
            // and a missing name omits w:name.
            Debug.assertTrue( getName() != null && getStyleId() != null, "Style's name & id must not be null...", true );
        }
        
        // The type, default and styleId attributes must precede super.write, which starts
        // writing child elements.
        writer.writeStartElement("w:style");
        writer.writeAttribute("w:type", this.getTypeName());

        if( getDefault() != null &&
            getDefault().booleanValue() == true )
        {
                writer.writeAttribute("w:default", "on");
        }

        if( getStyleId() != null )
        {
            writer.writeAttribute("w:styleId", getStyleId());
        }
        
        super.write( ctx, writer );
        if( props != null )
        {
            props.write( ctx, writer );
        }
        writer.writeEndElement();
    }
    
    
    /**
     * Returns the run properties for this style.
     *
     * @return Run properties node, or null if none is set.
     **/
    public RunProperties getProps()
    {
        return props;
    }
    
    
    /**
     * Adds a properties element.
     *
     * @param props Properties element.
     **/
    public void setProps( RunProperties props )
    {
        // props must be non-null, because it is told its owning style at once.
        this.props = props;
        this.props.setLinkedStyle( this );
    }
    
    @Override
    public void applyStyle()
    {
        // Applying a character style only normalizes its run properties. It does nothing when no
        // properties are set.
        if( this.props != null )
        {
            this.props.normalizeProperties();
        }
    }
}
