package com.tf.writefilter.xmlmodel.wordml;

import java.util.Hashtable;
import java.util.Vector;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * Abstract base class for style classes.
 *
 * The properties of a style are kept in a hashtable. Styles form a tree
 * through setParent/addChild; refreshing a style applies it and then
 * refreshes all of its children.
 *
 **/
public abstract class StyleBase implements XmlWritable
{
    private Hashtable properties;
    private StyleBase parent;
    
    public static final int TYPE_CHARACTER = 0;
    public static final int TYPE_PARAGRAPH = 1;
    public static final int TYPE_TABLE     = 2;
    public static final int TYPE_LIST      = 3;
    
    private int styleType;
    
    private Vector children;
    
    /**
     * create a style according to the specified type.
     **/
    public static StyleBase create( int styleType )
    {
        // Any value outside the four TYPE_ constants falls back to a paragraph style and does not
        // fail.
        switch( styleType )
        {
        case TYPE_CHARACTER:
            return new CharacterStyle();
        case TYPE_PARAGRAPH:
            return new ParagraphStyle();
        case TYPE_TABLE:
            return new TableStyle();
        case TYPE_LIST:
            return new StyleElement2();
        default:
            return new ParagraphStyle();
        }
    }
    
    
    /**
     * Ctor.
     **/
    public StyleBase( int styleType )
    {
        // The type is checked only in debug builds. In other builds any int is stored, and
        // getTypeName then returns null for it.
        properties = new Hashtable();
        // Stays null until the first addChild, so refreshChildren has to handle a style with no
        // children.
        children = null;

        if( Debug.ENABLED )
        {
            switch( styleType )
            {
            case TYPE_CHARACTER:
            case TYPE_PARAGRAPH:
            case TYPE_TABLE:
            case TYPE_LIST:
                break;
            default:
                Debug.assertTrue(false, "invalid style type...", true);
            }
        }
        
        this.styleType = styleType;
    }

    /**
     * applies this style.
     **/
    public abstract void applyStyle();
    
    /**
     * Equality depends only on the style id. Names, flags and other properties are not compared;
     * a style without an id equals only itself.
     */
    @Override
    public boolean equals( Object obj )
    {
        if( obj == this )
            return true;
        if( !(obj instanceof StyleBase) )
            return false;
        StyleBase o = (StyleBase) obj;
        return this.getStyleId() != null && this.getStyleId().equals( o.getStyleId() );
    }

    @Override
    public int hashCode()
    {
        return getStyleId() == null ? 0 : getStyleId().hashCode();
    }
    
    /**
     * Prints all properties membered to this object.
     *
     * Derived classes that write their own element call this method
     * inside it to print the common style properties.
     *
     * @param ctx A context object which can be used to pass information
     * during the write process.
     * @param writer A writer.
     *
     * @throws com.tf.writefilter.xmlmodel.XmlModelException
     **/
    @Override
    public void write( WriteContext ctx, XMLStreamWriter writer )
            throws com.tf.writefilter.xmlmodel.XmlModelException, XMLStreamException
    {
        // This writes child elements only, in this fixed order, and never the w:style start or end
        // tag. Derived classes open w:style and write its attributes first, then call this. Each
        // step writes nothing when its property is unset.
        writeName( writer );
        writeAliases( writer );
        writeUiName( writer );
        writeBasedOn( writer );
        writeNext( writer );
        writeLink( writer );
        writeAutoRedefine( writer );
        writeHidden( writer );
        writeSemiHidden( writer );
        writePersonal( writer );
        writePersonalCompose( writer );
        writePersonalReply( writer );
        writeRsid( writer );
    }
    
    public void writeName( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if(getName() != null )
        {
            writer.writeStartElement("w:name");
            writer.writeAttribute("w:val", getName() );
            writer.writeEndElement();
        }
    }
    public void writeAliases( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if(getAliases() != null )
        {
            writer.writeStartElement("w:aliases");
            writer.writeAttribute("w:val", getAliases() );
            writer.writeEndElement();
        }
    }
    public void writeUiName( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if(getUiName() != null )
        {
            writer.writeStartElement("wx:uiName");
            writer.writeAttribute("wx:val", getUiName() );
            writer.writeEndElement();
        }
    }
    public void writeBasedOn( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if(getBasedOn() != null )
        {
            writer.writeStartElement("w:basedOn");
            writer.writeAttribute("w:val", getBasedOn() );
            writer.writeEndElement();
        }
    }
    public void writeNext( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if(getNext() != null )
        {
            writer.writeStartElement("w:next");
            writer.writeAttribute("w:val", getNext() );
            writer.writeEndElement();
        }
    }
    public void writeLink( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if(getLink() != null )
        {
            writer.writeStartElement("w:link");
            writer.writeAttribute("w:val", getLink() );
            writer.writeEndElement();
        }
    }
    public void writeAutoRedefine( XMLStreamWriter writer )
            throws XMLStreamException
    {
        // A flag is written as an empty element only when it is set and true. False and unset both
        // produce no output.
        if(getAutoRedefine() != null && getAutoRedefine().booleanValue() )
        {
            writer.writeEmptyElement("w:autoRedefine");
        }
    }
    public void writeHidden( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if(getHidden() != null && getHidden().booleanValue() )
        {
            writer.writeEmptyElement("w:hidden");
        }
    }
    public void writeSemiHidden( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if(getSemiHidden() != null && getSemiHidden().booleanValue() )
        {
            writer.writeEmptyElement("w:semiHidden");
        }
    }
    public void writePersonal( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if(getPersonal() != null && getPersonal().booleanValue() )
        {
            writer.writeEmptyElement("w:personal");
        }
    }
    public void writePersonalCompose( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if(getPersonalCompose() != null && getPersonalCompose().booleanValue() )
        {
            writer.writeEmptyElement("w:personalCompose");
        }
    }
    public void writePersonalReply( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if(getPersonalReply() != null && getPersonalReply().booleanValue() )
        {
            writer.writeEmptyElement("w:personalReply");
        }
    }
    public void writeRsid( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if(getRsid() != null )
        {
            writer.writeStartElement("w:rsid");
            // The RSID is written as eight uppercase hex digits. For example, 0x1A2B becomes
            // "00001A2B".
            writer.writeAttribute("w:val", toPaddedHex( getRsid().intValue() ) );
            writer.writeEndElement();
        }
    }
    
    
    /**
     * Maps the style type to the w:type attribute value. It returns null for an unknown type,
     * which only non-debug builds can store.
     */
    public String getTypeName()
    {
        switch( getStyleType() )
        {
        case TYPE_CHARACTER:
            return "character";
        case TYPE_PARAGRAPH:
            return "paragraph";
        case TYPE_TABLE:
            return "table";
        case TYPE_LIST:
            return "list";
        default:
            if( Debug.ENABLED )
            {
                Debug.assertTrue(false, "invalid style type...", true);
            }
            return null;
        }
    }

    /**
     * @return one of the TYPE_ constants.
     **/
    public int getStyleType()
    {
        return styleType;
    }
    
    /**
     * Get the name of this style.
     * @return null if no name is set.
     **/
    public String getName()
    {
        return (String) properties.get( "name" );
    }
    
    
    /**
     * Get the id of this style.
     * @return null if no id is set.
     **/
    public String getStyleId()
    {
        return (String) properties.get( "styleId" );
    }
    
    
    /**
     * set the name of this style.
     **/
    public void setName( String name )
    {
        // The string setters ignore null, so passing null never clears a property. The getters
        // return null only while the property has never been set.
        if( name != null )
        {
            properties.put( "name", name );
        }
    }
    
    
    /**
     * set the id of this style.
     **/
    public void setStyleId( String styleId )
    {
        if( styleId  != null)
        {
            properties.put( "styleId", styleId );
        }
    }
    
    /**
     * Get the ui name of this style.
     * @return null if no ui name is set.
     **/
    public String getUiName()
    {
        return (String) properties.get( "uiName" );
    }
    
    
    /**
     * Set the ui name of this style.
     **/
    public void setUiName( String uiName )
    {
        if( uiName != null )
        {
            properties.put( "uiName", uiName );
        }
    }
    
    
    /**
     * returns a boolean indicating whether this is the default
     * style or not.
     *
     * @return null if not set.
     **/
    public Boolean getDefault()
    {
        return (Boolean) properties.get( "default" );
    }
    
    
    /**
     * Set the default style property of this style.
     **/
    public void setDefault( boolean isDefault )
    {
        // getDefault returns null until this is called. write here does not emit it;
        // CharacterStyle writes it as the w:default attribute.
        properties.put( "default", new Boolean(isDefault) );
    }
    
    
    /**
     * Get the style id of the based on style
     * @return null if none is set.
     **/
    public String getBasedOn()
    {
        return (String) properties.get( "basedOn" );
    }

    /**
     * Get the style id of the next style
     * @return null if none is set.
     **/
    public String getNext()
    {
        return (String) properties.get( "next" );
    }

    /**
     * Set the based-on style
     **/
    public void setBasedOn( String basedOn )
    {
        if( basedOn != null )
        {
            properties.put( "basedOn", basedOn );
        }
    }


    /**
     * Set the next style
     **/
    public void setNext( String next )
    {
        if( next != null )
        {
            properties.put( "next", next );
        }
    }

    /**
     * get the aliases of this style
     * @return null if none are set
     **/
    public String getAliases()
    {
        return (String) properties.get( "aliases" );
    }
    
    
    /**
     * set the aliases of this style
     **/
    public void setAliases( String aliases )
    {
        if( aliases != null )
        {
            properties.put( "aliases", aliases );
        }
    }
    
    
    /**
     * get the autoRedefine flag of this style. If no auto redefine flag
     * is set, returns null.
     **/
    public Boolean getAutoRedefine()
    {
        return (Boolean) properties.get( "autoRedefine" );
    }
    
    
    /**
     * Sets the auto redefine flag.
     **/
    public void setAutoRedefine( boolean autoRedefine )
    {
        properties.put( "autoRedefine", new Boolean(autoRedefine) );
    }
    
    
    /**
     * get the hidden flag.
     *
     * If not set returns null.
     **/
    public Boolean getHidden()
    {
        return (Boolean) properties.get( "hidden" );
    }
    
    
    /**
     * sets the hidden flag.
     **/
    public void setHidden( boolean hidden )
    {
        properties.put( "hidden", new Boolean(hidden) );
    }
    
    
    /**
     * get the personal flag.
     *
     * If not set returns null.
     **/
    public Boolean getPersonal()
    {
        return (Boolean) properties.get( "personal" );
    }

    
    /**
     * set the personal flag.
     **/
    public void setPersonal( boolean personal )
    {
        properties.put( "personal", new Boolean(personal) );
    }
    
    
    /**
     * get the personalCompose flag.
     *
     * If not set returns null.
     **/
    public Boolean getPersonalCompose()
    {
        return (Boolean) properties.get( "personalCompose" );
    }
    

    /**
     * sets the personalCompose flag.
     **/
    public void setPersonalCompose( boolean personalCompose )
    {
        properties.put( "personalCompose", new Boolean(personalCompose) );
    }
    
    
    /**
     * get the personalReply flag.
     *
     * If not set returns null.
     **/
    public Boolean getPersonalReply()
    {
        return (Boolean) properties.get( "personalReply" );
    }
    
    /**
     * sets the personalReply flag.
     **/
    public void setPersonalReply( boolean personalReply )
    {
        properties.put( "personalReply", new Boolean(personalReply) );
    }
    
    
    /**
     * get the semiHidden flag.
     *
     * If not set returns null.
     **/
    public Boolean getSemiHidden()
    {
        return (Boolean) properties.get( "semiHidden" );
    }
    
    
    /**
     * sets the semiHidden flag.
     **/
    public void setSemiHidden( boolean semiHidden )
    {
        properties.put( "semiHidden", new Boolean(semiHidden) );
    }
    

    /**
     * Get the style id of the linked style
     * @return null if none is set.
     **/
    public String getLink()
    {
        return (String) properties.get( "link" );
    }
    
    
    /**
     * set the style id of the linked style.
     **/
    public void setLink( String link )
    {
        if( link != null )
        {
            properties.put( "link", link );
        }
    }
    
    
    /**
     * Get the RSID
     * @return null if not set.
     **/
    public Integer getRsid()
    {
        return (Integer) properties.get( "rsid" );
    }
    
    
    /**
     * Set the RSID
     **/
    public void setRsid( int rsid )
    {
        properties.put( "rsid", new Integer(rsid) );
    }
    
    /**
     * Left-pads to eight digits and uppercases: 255 gives "ff", six zeros are added, and the
     * result is "000000FF". A negative value already has eight digits, so -1 gives "FFFFFFFF".
     */
    private static final String toPaddedHex( int value )
    {
        StringBuffer sb = new StringBuffer(8);
        sb.append( Integer.toHexString( value ) );
        int pad = 8 - sb.length();
        for( int ix=0; ix<pad; ix++ )
        {
            sb.insert( 0, '0' );
        }
        return sb.toString().toUpperCase();
    }
    
    public StyleBase getParent()
    {
        return this.parent;
    }
    
    /**
     * The parent must be non-null, because this is also appended to its child list. Nothing
     * removes this from an earlier parent's list, and nothing checks for duplicates.
     */
    public void setParent( StyleBase parent )
    {
        this.parent = parent;
        parent.addChild( this );
    }
    
    public void addChild( StyleBase child )
    {
        if( this.children == null )
        {
            children = new Vector();
        }
        // No duplicate check, so a child added twice is refreshed twice.
        children.add( child );
    }
    
    /**
     * A pre-order walk: this style is applied before any descendant. A cycle in the parent links
     * would recurse without end.
     */
    public void refresh()
    {
        applyStyle();
        refreshChildren();
    }
    
    private void refreshChildren()
    {
        if( children == null )
            return;
        
        // size() is read again on each pass, so children added during a refresh are visited as
        // well.
        for( int ix=0; ix<children.size(); ix++ )
        {
            ((StyleBase) children.get( ix )).refresh();
        }
    }
}
