/*
 * Writes a VML radial gradient as a v:fill element. Its second colour comes either from color2 or
 * from the darken/lighten value held by the Fill base class. TYPE_CENTER adds a nested o:fill
 * marking the gradient as centred. Angle, focus and focus position are written only when set;
 * focussize, method and type are written on every call.
 */
package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/** 
 * 그라디언트 채우기
 *  
 */
public class GradientFill extends Fill {
    
    /**
     * The type that makes write add the nested gradientCenter o:fill child.
     */
    public static final int TYPE_CENTER = 0;
    
    public static final int TYPE_RADIAL = 1;
    
    private FocusPosition focusPosition = null;
    
    private int type;
    
    /**
     * 생성자
     *  
     */
    public GradientFill(int type) {
    	// Only debug builds reject other values, and write treats any type other than TYPE_CENTER
    	// like TYPE_RADIAL.
    	if(Debug.ENABLED) Debug.assertTrue(type==TYPE_CENTER || type==TYPE_RADIAL, "Invalid type...", true);
        
    	this.type = type;
    }
    
	public void setFocusPosition(FocusPosition focusPosition) {
        this.focusPosition = focusPosition;
    }
    
    public FocusPosition getFocusPosition() {
        return this.focusPosition;
    }
    
    public int getType() { 
    	return this.type; 
    }
    
    @Override
    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
        
        writer.writeStartElement("v:fill");
        
        // Debug builds require exactly one of color2 and the darken/lighten setting.
        if(Debug.ENABLED) Debug.assertTrue(getColor2() != null ^ getDarkenOrLighten() != null, "color2나 fillDarkenOrLighten 둘 중의 하나는 반드시 설정되어야 함.", true);

        // color2와 fillDarkenOrLighten 중 하나만 설정된 경우에만 color2를 기록함.
    	if(getColor2() == null ^ getDarkenOrLighten() == null) {
	        if(getColor2() != null) {
	            writer.writeAttribute("color2", getColor2().toString());
	        } else if(getDarkenOrLighten() != null) {
	            
	            // A darken value is expected in this branch; if it is null, or the derived value
	            // below is null, no color2 attribute is written.
	            if(Debug.ENABLED) Debug.check(getDarken() != null);
	            
	            if(getDarken() != null) {
	                String lightens = getFillDarkenOrLightenValue();
	                if(lightens != null) {
                        writer.writeAttribute("color2", lightens);
	                }
	            }
	        }
    	}
    	
        // A zero angle is treated like an unset one and omitted.
        if(getAngle() != null && getAngle().intValue() != 0) {
            writer.writeAttribute("angle", getAngle().toString());
        }
        if(getFocus() != null && getFocus().intValue() != 0) {
            // Focus is written as a percentage, so 50 becomes "50%"; zero is omitted.
            writer.writeAttribute("focus", getFocus().intValue() + "%");
        }
        if(this.getFocusPosition() != null) {
            writer.writeAttribute("focusposition", getFocusPosition().toString());
        }
        
        // Written with an empty value on every call.
        writer.writeAttribute("focussize", "");
        writer.writeAttribute("method", "linear sigma");
        writer.writeAttribute("type", "gradientRadial");
        
        // The child must come after every attribute, since XMLStreamWriter accepts attributes only
        // before any child element.
        if(this.getType() == TYPE_CENTER) {
            writer.writeStartElement("o:fill");
            writer.writeAttribute("v:ext", "view");
            writer.writeAttribute("type", "gradientCenter");
            writer.writeEndElement();
        }
        
        writer.writeEndElement();
    }
}
