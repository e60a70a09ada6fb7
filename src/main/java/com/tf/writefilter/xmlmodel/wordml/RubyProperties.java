/*
 * Collects ruby (phonetic guide) settings in a string-keyed Hashtable and writes them as a
 * w:rubyPr element. Each setter stores a boxed value under the key that names its output element,
 * and each getter casts it back, returning null when it was never set. write emits rubyAlign, hps,
 * hpsRaise, hpsBaseText and lid in that order and leaves out any unset one; when
 * Assertions.ENABLED is set it also reports each missing value before skipping it.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Hashtable;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Assertions;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

public class RubyProperties implements XmlWritable {
  
  /**
   * These codes map to the rubyAlign strings in write. isValidAlignment must accept the same
   * set.
   */
  public static final int CENTER = 0;
  public static final int DISTRIBUTE_LETTER = 1;
  public static final int DISTRIBUTE_SPACE = 2;
  public static final int LEFT = 3;
  public static final int RIGHT = 4;
  public static final int RIGHT_VERTICAL = 5;
  
  /**
   * Keys are the element names used by write: rubyAlign, hps, hpsRaise, hpsBaseText and lid.
   */
  private Hashtable properties = new Hashtable();
  
  /**
   * Writes the ruby properties, for example:
   * <pre>
   * <w:rubyPr>
   *   <w:rubyAlign w:val="center"/>
   *   <w:hps w:val="18"/>
   *   <w:hpsRaise w:val="9"/>
   *   <w:hpsBaseText w:val="18"/>
   *   <w:lid w:val="en-US"/>
   * </w:rubyPr>
   * </pre>
   */
  public void write(WriteContext context, XMLStreamWriter target)
      throws XmlModelException, XMLStreamException {
    target.writeStartElement("w:rubyPr");
    
    // The check reports an unset alignment only when Assertions.ENABLED is set; the if below then
    // skips the element, so write still finishes.
    if (Assertions.ENABLED) Assertions.check(getAlignment() != null, "rubyAlign must be assigned...", true);
    if (getAlignment() != null) {
      target.writeStartElement("w:rubyAlign");
      String value = null;
      // Maps the stored code to its attribute text; for example DISTRIBUTE_LETTER (1) becomes
      // "distributeLetter".
      switch (getAlignment().intValue()) {
        case CENTER:
          value = "center";
          break;
          
        case DISTRIBUTE_LETTER:
          value = "distributeLetter";
          break;
          
        case DISTRIBUTE_SPACE:
          value = "distributeSpace";
          break;
          
        case LEFT:
          value = "left";
          break;
          
        case RIGHT:
          value = "right";
          break;
          
        case RIGHT_VERTICAL:
          value = "rightVertical";
          break;
          
        default:
          if (Assertions.ENABLED) Assertions.check(false, "Invalid rubyAlign...", true);
          break;
      }
      target.writeAttribute("w:val", value);
      target.writeEndElement();
    }
    
    if (Assertions.ENABLED) Assertions.check(getHalfPointSize() != null, "hps must be assigned...", true);
    if (getHalfPointSize() != null) {
      target.writeStartElement("w:hps");
      // The stored size is doubled and truncated toward zero before writing: 9.0f gives "18", and
      // 9.3f gives 18.6, which is written as "18".
      target.writeAttribute("w:val", Integer.toString((int)(getHalfPointSize().floatValue()*2)));
      target.writeEndElement();
    }
    
    if (Assertions.ENABLED) Assertions.check(getRaiseSize() != null, "hpsRaise must be assigned...", true);
    if (getRaiseSize() != null) {
      target.writeStartElement("w:hpsRaise");
      // Same doubling as hps: a raise of 4.5f is written as "9".
      target.writeAttribute("w:val", Integer.toString((int)(getRaiseSize().floatValue()*2)));
      target.writeEndElement();
    }
    
    if (Assertions.ENABLED) Assertions.check(getBaseTextSize() != null, "hps must be assigned...", true);
    if (getBaseTextSize() != null) {
      target.writeStartElement("w:hpsBaseText");
      target.writeAttribute("w:val", Integer.toString((int)(getBaseTextSize().floatValue()*2)));
      target.writeEndElement();
    }
    
    if (Assertions.ENABLED) Assertions.check(getLanguageId() != null, "lid must be assigned...", true);
    if (getLanguageId() != null) {
      target.writeStartElement("w:lid");
      // The value is the code that LanguageTable.getCode returned when setLanguageId stored it.
      target.writeAttribute("w:val", getLanguageId());
      target.writeEndElement();
    }
    
    // Closes w:rubyPr, which is written even when every property is unset, leaving an empty
    // element.
    target.writeEndElement();
  }
  
  public Float getHalfPointSize() {
    return (Float)properties.get("hps");
  }
  
  public Float getBaseTextSize() {
    return (Float)properties.get("hpsBaseText");
  }
  
  public Float getRaiseSize() {
    return (Float)properties.get("hpsRaise");
  }
  
  public String getLanguageId() {
    return (String)properties.get("lid");
  }
  
  public Integer getAlignment() {
    return (Integer)properties.get("rubyAlign");
  }
  
  /**
   * Stored unscaled; write doubles the value, so passing 9 results in w:val="18".
   */
  public void setHalfPointSize(float halfPoint) {
    properties.put("hps", new Float(halfPoint));
  }
  
  public void setBaseTextSize(float size) {
    properties.put("hpsBaseText", new Float(size));
  }
  
  public void setRaiseSize(float size) {
    properties.put("hpsRaise", new Float(size));
  }
  
  public void setLanguageId(int id) {
    // A default language id is ignored, and any lid set earlier stays in place.
    if (!LanguageTable.isDefault(id))
    	properties.put("lid", LanguageTable.getCode(id));
  }
  
  public void setAlignment(int alignment) {
    if (Assertions.ENABLED)
      Assertions.check(isValidAlignment(alignment), "Invalid rubyAlign value...", true);
    properties.put("rubyAlign", new Integer(alignment));
  }
  
  private boolean isValidAlignment(int alignment) {
    switch (alignment) {
      case CENTER:
      case DISTRIBUTE_LETTER:
      case DISTRIBUTE_SPACE:
      case LEFT:
      case RIGHT:
      case RIGHT_VERTICAL:
        return true;
      default:
        return false;
    }
  }
}
