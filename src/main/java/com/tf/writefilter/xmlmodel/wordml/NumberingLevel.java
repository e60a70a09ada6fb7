/*
 * Models one level of a multi-level list: scalar settings live in a string-keyed Hashtable, while
 * the legacy frame, paragraph properties and run properties are held as separate objects. Getters
 * return null for anything unset, and write skips those parts. write requires a level index, opens
 * w:lvl and adds ilvl, tplc and tentative as attributes. It then emits the child elements in a
 * fixed order, passing the legacy frame, paragraph and run properties to their own write methods.
 * Justification codes 0 to 2 become left, center and right.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Hashtable;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Assertions;
import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * Level element.
 *
 * A class to encapsulate the properties of a list level. The properties
 * are stored in a hashtable.
 *
 **/
public class NumberingLevel implements XmlWritable, JustificationValues, Emittable
{
    /**
     * Keys are the WordprocessingML names such as ilvl, start, nfc and lvlText, and a missing key
     * means unset. Hashtable refuses null values, so a String setter given null throws
     * NullPointerException, and a property once set cannot be cleared through its setter.
     */
    private Hashtable properties;
    /**
     * These three are written as nested elements by their own write methods; when one is null, its
     * element is omitted.
     */
    private LegacyFrame legacy;
    private ParagraphProps paragraphProps;
    private RunProperties runProps;
    
    public void setLegacy( LegacyFrame legacy )
    {
        this.legacy = legacy;
    }
    
    public LegacyFrame getLegacy()
    {
        return this.legacy;
    }
    
    public ParagraphProps getParagraphProps()
    {
        return paragraphProps;
    }
    
    public RunProperties getRunProps()
    {
        return this.runProps;
    }
    
    public void setParagraphProps( ParagraphProps paragraphProps )
    {
        this.paragraphProps = paragraphProps;
    }
    
    public void setRunProps( RunProperties runProps )
    {
        this.runProps = runProps;
    }
    
    public String getText()
    {
        return (String) properties.get( "lvlText" );
    }
    
    public Integer getStart()
    {
        return (Integer) properties.get( "start" );
    }
    
    /**
     * Returns the raw code stored by setJustification, including codes outside 0 to 2, which
     * writeJustification then skips.
     */
    public Integer getJustification()
    {
        return (Integer) properties.get( "lvlJc" );
    }
    
    public Integer getRestart()
    {
        return (Integer) properties.get( "lvlRestart" );
    }
    
    public void setText( String text )
    {
        properties.put( "lvlText", text );
    }
    
    public void setStart( int start )
    {
        properties.put( "start", new Integer(start) );
    }
    
    public void setRestart( int lvlRestart )
    {
        properties.put( "lvlRestart", new Integer(lvlRestart) );
    }
    
    /**
     * Only codes 0, 1 and 2 are turned into left, center and right by writeJustification. Any
     * other value fails a debug check but is still stored, so in other builds it is kept and later
     * produces no w:lvlJc.
     */
    public void setJustification( int justification )
    {
        switch( justification )
        {
        case 0:
        case 1:
        case 2:
            break;
        default:
            if( Debug.ENABLED )
            {
                Debug.check( false );
            }
        }
        properties.put( "lvlJc", new Integer(justification) );
    }
    
    /**
     * Ctor
     **/
    public NumberingLevel()
    {
        this.properties = new Hashtable();
        this.legacy = null;
        this.paragraphProps = null;
        this.runProps = null;
    }

    /**
     * Returns the level index of this level within its numbering scheme
     * i.e. multi level list.
     *
     * @return Level index, or null if none is set.
     **/
    public Integer getLevelIndex()
    {
        return (Integer) properties.get( "ilvl" );
    }

    /**
     * Sets the ilvl property.
     *
     * @param ilvl Level index
     **/
    public void setLevelIndex( int ilvl )
    {
        properties.put( "ilvl", new Integer(ilvl) );
    }

    /**
     * Writes the w:lvl element with all properties that are set.
     *
     * @param ctx A context object which can be used to pass information
     * during the write process.
     * @param writer A writer.
     *
     * @throws com.tf.writefilter.xmlmodel.XmlModelException if no level index is set.
     * @throws javax.xml.stream.XMLStreamException
     **/
    @Override
    public void write( WriteContext ctx, XMLStreamWriter writer )
            throws com.tf.writefilter.xmlmodel.XmlModelException, XMLStreamException
    {
        // writeIlvl unboxes the index, so it must be present. The debug assertion reports a
        // missing index early, and the throw stops the write in every build before the start tag,
        // so no partial w:lvl is emitted.
        if( Debug.ENABLED )
        {
            Debug.assertTrue( getLevelIndex() != null, true );
        }
        
        if( getLevelIndex() == null )
        {
            throw new XmlModelException();
        }
        
        writer.writeStartElement( "w:lvl" );
        
        // These three attribute writers must run before any child element, because XMLStreamWriter
        // accepts attributes only while the start tag is still open.
        writeIlvl( writer );
        writeTemplate( writer );
        writeTentative( writer );
        // Each remaining writer emits one child and skips it when its property is unset; their
        // call order fixes the order of the children in the output.
        writeStart( writer );
        writeNumFormat( writer );
        writeRestart( writer );
        writeParagraphStyle( writer );
        writeIsLgl( writer );
        writeSuffix( writer );
        writeLevelText( writer );
        writePicBulletId( writer );
        
        // The child order is fixed. The legacy frame comes before w:lvlJc, and paragraph and run
        // properties come after it.
        if( getLegacy() != null )
        {
            getLegacy().write( ctx, writer );
        }
        
        writeJustification( writer );
        
        if( getParagraphProps() != null )
        {
            getParagraphProps().write( ctx, writer );
        }
        
        if( getRunProps() != null )
        {
            getRunProps().write( ctx, writer );
        }
        
        writer.writeEndElement();
    }
    
    /**
     * Unboxes without a null check, so it relies on write having verified the level index; calling
     * it directly on a level without ilvl throws NullPointerException.
     */
    public void writeIlvl( XMLStreamWriter writer )
            throws XMLStreamException
    {
        writer.writeAttribute( "w:ilvl", "" + getLevelIndex().intValue() );
    }
    
    public void writeTemplate( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if( getTemplate() != null )
        {
            // The template code is written as eight upper-case hex digits; for example, 0x1A2B
            // becomes "00001A2B".
            writer.writeAttribute( "w:tplc", "" + toPaddedHex(getTemplate().intValue()) );
        }
    }
    
    public void writeTentative( XMLStreamWriter writer )
            throws XMLStreamException
    {
        // Written only when set to true; both false and unset leave the attribute out.
        if( isTentative() != null && isTentative().booleanValue() )
        {
            writer.writeAttribute( "w:tentative", "on" );
        }
    }
    
    public void writeStart( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if( getStart() != null )
        {
            writer.writeStartElement( "w:start" );
            writer.writeAttribute( "w:val", "" + getStart().intValue() );
            writer.writeEndElement();
        }
    }
    
    public void writeRestart( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if( getRestart() != null )
        {
            writer.writeStartElement( "w:lvlRestart" );
            writer.writeAttribute("w:val", "" + getRestart().intValue() );
            writer.writeEndElement();
        }
    }
    
    private void writeNumFormat( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if( getNumFormat() != null )
        {
            writer.writeStartElement("w:nfc");
            // The number format code is written as a plain decimal integer.
            writer.writeAttribute("w:val", "" + getNumFormat().intValue() );
            writer.writeEndElement();
        }
    }
    
    public void writeParagraphStyle( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if( getParagraphStyle() != null )
        {
            writer.writeStartElement("w:pStyle");
            writer.writeAttribute("w:val", "" + getParagraphStyle() );
            writer.writeEndElement();
        }
    }
    
    public void writeIsLgl( XMLStreamWriter writer )
            throws XMLStreamException
    {
        // w:isLgl is an empty element whose presence means true, so both false and unset omit it.
        if( isLgl() != null && isLgl().booleanValue() )
        {
            writer.writeEmptyElement("w:isLgl");
        }
    }
    
    private void writeSuffix( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if( getSuffix() != null )
        {
            writer.writeStartElement("w:suff");
            writer.writeAttribute("w:val", "" + getSuffix() );
            writer.writeEndElement();
        }
    }
    
    public void writeLevelText( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if( getText() != null )
        {
            // A text made of the single character U+0000 is written as w:null="on" with no w:val;
            // any other text, including the empty string, is written verbatim in w:val.
            if( getText().equals( Character.toString((char) 0) ) )
            {
                writer.writeStartElement("w:lvlText");
                writer.writeAttribute("w:null", "on");
                writer.writeEndElement();
            }
            else
            {
                writer.writeStartElement("w:lvlText");
                writer.writeAttribute("w:val", getText() );
                writer.writeEndElement();
            }
        }
    }
    
    public void writePicBulletId( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if( getPicBulletId() != null )
        {
            writer.writeStartElement("w:lvlPicBulletId");
            writer.writeAttribute("w:val", "" + getPicBulletId().intValue() );
            writer.writeEndElement();
        }
    }
    
    private void writeJustification( XMLStreamWriter writer )
            throws XMLStreamException
    {
        if( getJustification() != null )
        {

            // Unboxes the stored code; a code outside 0 to 2 fails a debug check and emits no
            // w:lvlJc at all.
            switch( getJustification() )
            {
            case 0:
                writer.writeStartElement("w:lvlJc");
                writer.writeAttribute("w:val", "left" );
                writer.writeEndElement();
                break;
            case 1:
                writer.writeStartElement("w:lvlJc");
                writer.writeAttribute("w:val", "center" );
                writer.writeEndElement();
                break;
            case 2:
                writer.writeStartElement("w:lvlJc");
                writer.writeAttribute("w:val", "right" );
                writer.writeEndElement();
                break;
            default:
                if( Debug.ENABLED )
                {
                    Debug.check( false );
                }
            }
        }
    }
    
    /**
     * Returns the number format associated with this level.
     *
     * @return Value indicating the format.
     * @return null if no format is set for this level.
     **/
    public Integer getNumFormat()
    {
        return (Integer) properties.get( "nfc" );
    }
    
    
    /**
     * Sets the number format for this level.
     *
     * @param nfc   value indicating number format.
     **/
    public void setNumFormat( int nfc )
    {
        properties.put( "nfc", new Integer(nfc) );
    }
    
    
    /**
     * Returns the paragraph style id associated with this list level.
     *
     * @return paragraph style id, or null if none is set.
     **/
    public String getParagraphStyle()
    {
        return (String) properties.get( "pStyle" );
    }
    
    
    /**
     * Sets the paragrah style id associated with this list level.
     **/
    public void setParagraphStyle( String pStyle )
    {
        properties.put( "pStyle", pStyle );
    }
    
    
    /**
     * Set list's suffix.
     **/
    public void setSuffix( String suffix )
    {
        properties.put( "suff", suffix );
    }
    
    public String getSuffix()
    {
        return (String) properties.get( "suff" );
    }
    
    
    /**
     * Sets the isLgl property.
     **/
    public void setIsLgl( boolean isLgl )
    {
        properties.put( "isLgl", new Boolean(isLgl) );
    }
    
    
    /**
     * @return null if no isLgl property has been specified.
     **/
    public Boolean isLgl()
    {
        return (Boolean) properties.get( "isLgl" );
    }
    
    
    /**
     * Sets the template code; any integer.
     **/
    public void setTemplate( int tplc )
    {
        properties.put( "tplc", new Integer(tplc) );
    }
    
    public Integer getTemplate()
    {
        return (Integer) properties.get( "tplc" );
    }
    

    /**
     * Sets the tentative property.
     **/
    public void setTentative( boolean tentative )
    {
        properties.put( "tentative", new Boolean(tentative) );
    }

    public Boolean isTentative()
    {
        return (Boolean) properties.get( "tentative" );
    }
    
    /**
     * Sets the list's picture bullet index.
     **/
    public void setPicBulletId( int index )
    {
        // The non-negative check runs only when assertions are enabled; otherwise a negative index
        // is stored and later written as it is.
        if( Assertions.ENABLED )
        {
            Assertions.assertTrue( index >= 0, "lvlPicBulletId invaild value: " + index, true );
        }
        
        properties.put( "lvlPicBulletId", new Integer(index) );
    }
    
    
    public Integer getPicBulletId()
    {
        return (Integer) properties.get( "lvlPicBulletId" );
    }
    
    
    /**
     * Left-pads Integer.toHexString to eight digits and upper-cases the result. toHexString treats
     * the int as unsigned, so 255 gives "000000FF" and -1 gives "FFFFFFFF"; a value that is
     * already eight digits long gets no padding.
     */
    private static final String toPaddedHex( int value )
    {
        StringBuffer sb = new StringBuffer();
        sb.append( Integer.toHexString(value) );
        int pad = 8 - sb.length();
        for( int ix=0; ix<pad; ix++ )
        {
            sb.insert( 0, '0' );
        }
        return sb.toString().toUpperCase();
    }
    
    public boolean isBullet()
    {
        if( getNumFormat() == null )
            return false;
        
        // Only a number format of exactly 0x17 counts as a bullet; a level with no number format
        // returns false instead of throwing.
        if( getNumFormat().intValue() == 0x17)
        {
                        return true;
        }
        return false;
    }
    
    /**
     * Returns the ASCII font of the run properties, or null when no run properties are set.
     */
    public String getParentStyleName()
    {
        if( getRunProps() == null )
            return null;
        else
            return getRunProps().getAsciiFont();
    }
    
    /**
     * Values for setSuffix; writeSuffix copies them verbatim into the w:val of w:suff.
     */
    public static final String SUFFIX_TAB = "Tab";
    public static final String SUFFIX_SPACE = "Space";
    public static final String SUFFIX_NOTHING = "Nothing";
    
    public static final String DONT_COMPRESS = "DontCompress";
}
