/*
 * Base for typed custom properties: subclasses supply the name, type name and text value, and
 * write turns them into one o-prefixed element whose name first passes through encodeName.
 */
package com.tf.writefilter.xmlmodel.o;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public abstract class OfficeProperty implements XmlWritable {

    /*---- METHOD DESCRIPTIONS ----*/

    public void write(WriteContext writeContext, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
        // A property named "My Prop" with type string and value x becomes <o:My_x0020_Prop
        // dt:dt="string">x</o:My_x0020_Prop>; a null name gives the element name o:null.
        writer.writeStartElement("o:"+encodeName(getName()));
        writer.writeAttribute("dt:dt",getTypeName());
        writer.writeCharacters(getValue());
        writer.writeEndElement();
    }

    public abstract String getName();
    public abstract String getTypeName();
    public abstract String getValue();

    // letters stay as they are, every other character becomes _xHHHH_
    public static String encodeName(String name) {
        if( name==null )
            return null;
        StringBuffer sb = new StringBuffer();
        for( int i=0; i<name.length(); i++ ) {
            char c=name.charAt(i);
            if( (c>='a'&&c<='z') || (c>='A'&&c<='Z') ) {
                sb.append(c);
            } else {
                // A char is at most FFFF in hex, so padding to four digits always fits; for
                // example '1' (0x31) becomes _x0031_ and a space becomes _x0020_.
                StringBuffer val = new StringBuffer(Integer.toHexString(c).toUpperCase());
                for( int j=val.length(); j<4; j++ ) {
                    val.insert(0,'0');
                }
                sb.append("_x"+val.toString()+'_');
            }
        }
        return sb.toString();
    }
}
