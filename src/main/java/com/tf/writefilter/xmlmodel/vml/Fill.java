package com.tf.writefilter.xmlmodel.vml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.Color2;
import com.tf.writefilter.xmlmodel.ColorFactory;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

/**
 * Linear gradient fill. The second color comes either from color2 or from a darken/lighten amount,
 * never both. angle and focus are optional.
 */
public class Fill implements VmlFillElement {
  
  // The minimum focus value
  public static final int MIN_FOCUS = -100;
  public static final int MAX_FOCUS = 100;

  /**
   * The default flag off value ( flagOff )
   */
  public static final boolean DEFAULT_FLAG_OFF = false;
  /**
   * The default flag on value ( flagOn )
   */
  public static final boolean DEFAULT_FLAG_ON = true;

  private Color2 color               = null;
  private Color2 color2              = null;
  private Integer darkenOrLighten    = null;
  private Boolean darken;
  private Integer angle              = null;
  private Integer focus              = null;
  
  /**
   * 생성자..
   */
  public Fill() {
  }
  
  /**
   * Color 를 설정한다.
   * 
   * @param color
   */
  public void setColor(Color2 color) {
    this.color = ColorFactory.valueOf(color);
  }
  
  /**
   * Color 를 얻는다.
   * 
   * @return Color
   */
  public Color2 getColor() {
    return color;
  }

  /**
   * 두 번째 color 를 설정한다.
   * 
   * @param color2
   * @see #setDarkenOrLighten
   */
  public void setColor2(Color2 color2) {
    // The exclusion is asserted only with Debug enabled. If both end up set, write writes
    // no color2.
    if (Debug.ENABLED) 
      Debug.check((getDarkenOrLighten() == null), "fillDarkenOrLighten과 동시에 설정할 수 없다.", true);
    
    this.color2 = ColorFactory.valueOf(color2);
  }
  
  /**
   * 두 번째 color 를 얻는다.
   * 
   * @return Color
   */
  public Color2 getColor2() {
    return color2;
  }
  
  /**
   * Brightness 값을 설정한다.
   * 
   * @param isGradation - 밝은지, 어두운지 구분할 flag ( true 이면 lighten )
   * @param brightness - 0 ~ 255 사이의 값.
   * @see #setColor2 
   */  
  public void setDarkenOrLighten(boolean isGradation, int brightness) {
    if (Debug.ENABLED)
      Debug.check((getColor2() == null), "color2와 동시에 설정할 수 없다.", true);
    
    if (Debug.ENABLED)
      Debug.check((brightness >= 0 && brightness <= 255), "Invalid brightness...", true);

    // true means lighten and false means darken, as used by getFillDarkenOrLightenValue.
    this.darken = new Boolean(isGradation);
    this.darkenOrLighten = new Integer(brightness);
  }
  
  /**
   * Brightness 값을 얻는다.
   * 
   * @return brightness 값
   * @see #getDarken
   */
  public Integer getDarkenOrLighten() {
    return darkenOrLighten;
  }
  
  /**
   * 밝은지, 어두운지 구분할 flag ( true 이면 lighten ).
   * 
   * @return flag
   */
  protected Boolean getDarken() {
    return darken;
  }
  
  /**
   * 채색된 영역의 기울기를 설정합니다.
   * 
   * @param angle - 채색된 영역의 기울기
   */
  public void setAngle(int angle) {
    this.angle = new Integer(angle);
  }
  
  /**
   * The angle 값
   * 
   * @return The angle 값
   */
  public Integer getAngle() {
    return angle;
  }
  
  /**
   * Linear gradient 의 focus 를 설정한다.
   * 
   * @param focus - [-100;100]
   */
  public void setFocus(int focus) {
    // A percentage from -100 to 100, written with a percent sign: 50 becomes "50%". Zero is
    // omitted when writing.
    if (Debug.ENABLED) Debug.check((focus >= MIN_FOCUS && focus <= MAX_FOCUS), "Invalid focus...", true);
    
    this.focus = new Integer(focus);
  }
  
  /**
   * The focus 값
   * @return The focus
   */
  public Integer getFocus() {
    return focus;
  }

  public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
    writer.writeStartElement("v:fill");
    
    if (Debug.ENABLED) Debug.check( (getColor2() != null) ^
        (getDarkenOrLighten() != null), "color2나 fillDarkenOrLighten 둘 중의 하나는 반드시 설정되어야 함.", true);
    
    // one of the both...
    if ( (getColor2() != null) ^ (getDarkenOrLighten() != null) ) {
      // Exactly one source is set at this point. darkenOrLighten also needs the flag, which
      // setDarkenOrLighten always sets together with it.
      if (getColor2() != null) {
        writer.writeAttribute("color2", getColor2().toString());
      } 
      else if (getDarkenOrLighten() != null) {
        if (Debug.ENABLED) Debug.assertTrue( darken != null );
        
        if (darken != null) {
          // "fill darken(n)" 또는 "fill lighten(n)" 형식의 값
          String value = getFillDarkenOrLightenValue();
          
          // A null value means there is nothing to write.
          if (value != null)
            writer.writeAttribute("color2", value);
          }
        }
    }
    
    // 0 이면 쓰지 않는다.
    if (getAngle() != null && getAngle().intValue() != 0)
      writer.writeAttribute("angle", getAngle().toString());
 
    // 0 이면 쓰지 않는다.
    if (getFocus() != null && getFocus().intValue() != 0)
      writer.writeAttribute("focus", getFocus().intValue() + "%");
 
    // method and type are written on every fill, whatever the fields hold.
    writer.writeAttribute("method", "linear sigma");
    writer.writeAttribute("type", "gradient");
    
    writer.writeEndElement();
  }
  
  /**
   * The darken or lighten 값을 얻는다.
   * 
   * @return "fill darken(n)" 또는 "fill lighten(n)", 설정되지 않았으면 null
   */
  protected String getFillDarkenOrLightenValue() {
    if (Debug.ENABLED) {
      Debug.assertTrue( getDarkenOrLighten() != null );
      Debug.assertTrue( darken != null );
    }

    if (getDarkenOrLighten() != null && darken != null) {
      // false gives darken and true gives lighten. For example, setDarkenOrLighten(false, 128)
      // yields "fill darken(128)".
      String gradationFlag = !darken.booleanValue() ?
          "fill darken" : "fill lighten";
      
      return gradationFlag + "(" + getDarkenOrLighten().intValue() + ")";
    }
    
    return null;
  }
}
