/*
 * Font choice for a run, written as a w:rFonts element whose attributes come from FontProperties.
 * clone copies the five font values (ascii, fareast, hAnsi, cs, hint) into a new instance, and
 * equals compares the same five, treating two nulls as equal.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;

public class RunFonts extends FontProperties implements Cloneable {
    @Override
    public void write(WriteContext context, XMLStreamWriter writer) throws XMLStreamException {

        if(Debug.ENABLED) {
        	Debug.assertTrue(hasAnyAttribute(), "하나 이상의 속성은 설정해야하지 않을까???", true);
        }
        
        // With no attribute set nothing is written at all, so an empty w:rFonts element never
        // appears; the debug check above only reports that case.
        if(hasAnyAttribute()) {
            writer.writeStartElement("w:rFonts");
            super.write(context, writer);
            writer.writeEndElement();   
        }
    }

    @Override
    public Object clone () {
        RunFonts result =  new RunFonts();
        // Null values are skipped, so only values that are set go through the setters of the copy.
        if(getAscii() != null) {
            result.setAscii(getAscii());
        }
        if(getFareast() != null) {
            result.setFareast(getFareast());
        }
        if(getHAnsi() != null) {
            result.setHAnsi(getHAnsi());
        }
        if(getCs() != null) {
            result.setCs(getCs());
        }
        if(getHint() != null) {
            result.setHint(getHint());
        }
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        // Also false for null, since instanceof is false for null.
        if (obj instanceof RunFonts == false) {
            return false;
        }
        
        RunFonts another = (RunFonts) obj;
        
        boolean asciiEquals = (getAscii()==null) ? another.getAscii()==null: getAscii().equals(another.getAscii());
        boolean fareastEquals = (getFareast()==null)?another.getFareast()==null:getFareast().equals(another.getFareast());
        boolean hAnsiEquals = (getHAnsi()==null)?another.getHAnsi()==null:getHAnsi().equals(another.getHAnsi());
        boolean csEquals = (getCs()==null)?another.getCs()==null:getCs().equals(another.getCs());
        boolean hintEquals = (getHint()==null)?another.getHint()==null:getHint().equals(another.getHint());
        
        if (asciiEquals && fareastEquals && hAnsiEquals && csEquals && hintEquals) {
            return true;
        }
        return false;        
    }    
}
