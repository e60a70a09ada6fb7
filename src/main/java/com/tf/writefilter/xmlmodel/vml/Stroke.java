/*
 * Holds a VML stroke's color, dash style and weight, and writes them as attributes on an element
 * the caller has already opened on the writer. writeColorAttributes emits strokecolor and
 * strokeweight. writeDashAttributes emits dashstyle and, for round dots, endcap. Dash style and
 * weight are nullable Integers: null means unset and leaves that attribute out. Setters check
 * ranges only when Debug.ENABLED is set.
 */
package com.tf.writefilter.xmlmodel.vml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.UnitConverter;
import com.tf.writefilter.xmlmodel.Color2;
import com.tf.writefilter.xmlmodel.ColorFactory;

public class Stroke {

  // Dash style
  public static final int DASH_SOLID       = 0;
  public static final int DASH_SQUARE_DOT  = 1;
  public static final int DASH_ROUND_DOT   = 2;
  public static final int DASH_DASH        = 3;
  public static final int DASH_DASH_DOT    = 4;
  public static final int DASH_LONG_DASH   = 5;
  public static final int DASH_LONG_DASH_DOT = 6;
  public static final int DASH_LONG_DASH_DOT_DOT = 7; 
  
  /**
   * Starts at the default color rather than null, so strokecolor is written even if setColor is
   * never called.
   */
  private Color2 color      = ColorFactory.valueOf( Color2.DEFAULT_COLOR );
  private Integer dashStyle = null;
  private Integer weight    = null;
  
  public Stroke() {
  }
  
  public Stroke(Color2 color, int dashStyle, int weight) {
    setStroke(color, dashStyle, weight);
  }
  
  public Integer getDashStyle() {
    return dashStyle;
  }
  
  public Color2 getColor() {
    return color;
  }
  
  public Integer getWeight() {
    return weight;
  }
  
  /**
   * Without Debug an invalid value is stored; getDashStyleName then returns null, so neither
   * dashstyle nor endcap is written.
   */
  public void setDashStyle(int dashStyle) {
    if (Debug.ENABLED)
      Debug.check(isValidDashStyle(dashStyle), "Invalid dash style...", true);
    
    this.dashStyle = new Integer(dashStyle);
  }
  
  public void setColor(Color2 color) {
    this.color = ColorFactory.valueOf(color);
  }
  
  /**
   * The RGB range is checked only under Debug; the values go to Color2 unchanged.
   */
  public void setColor(int red, int green, int blue) {
    if (Debug.ENABLED)
      Debug.check(ColorUtil.isValidRgb(red, green, blue), "Invalid red, green, blue...", true);
    
    setColor(new Color2(red, green, blue));
  }
  
  /**
   * No range check; the value is converted by UnitConverter and given a "pt" suffix only when
   * written.
   */
  public void setWeight(int weight) {
    this.weight = new Integer(weight);
  }

  /**
   * Each part goes through its own setter, so the color passes through ColorFactory and the dash
   * style gets the Debug check.
   */
  public void setStroke(Color2 color, int dashStyle, int weight) {
    setColor(color);
    setDashStyle(dashStyle);
    setWeight(weight);
  }
  
  public static boolean isValidDashStyle(int dashStyle) {
    switch (dashStyle) {
      case DASH_SOLID:
      case DASH_SQUARE_DOT:
      case DASH_ROUND_DOT:
      case DASH_DASH:
      case DASH_DASH_DOT:
      case DASH_LONG_DASH:
      case DASH_LONG_DASH_DOT:
      case DASH_LONG_DASH_DOT_DOT:
        break;

      default:
        return false;
    }

    return true;
  }
  
  public static String getDashStyleName(int dashStyle) {
    if (Debug.ENABLED)
      Debug.check(isValidDashStyle(dashStyle), "Invalid dash style...", true);
    
    switch (dashStyle) {
      case DASH_SOLID:
        return "solid";
      case DASH_SQUARE_DOT:
        // Square and round dots share the same pattern. writeDashAttributes tells them apart by
        // adding a round endcap for round dot.
        return "1 1";
      case DASH_ROUND_DOT:
        return "1 1";
      case DASH_DASH:
        return "dash";
      case DASH_DASH_DOT:
        return "dashDot";
      case DASH_LONG_DASH:
        return "longDash";
      case DASH_LONG_DASH_DOT:
        return "longDashDot";
      case DASH_LONG_DASH_DOT_DOT:
        return "longDashDotDot";
    }

    // Reached only for values outside 0 to 7.
    return null;
  }
  
  protected void writeColorAttributes(XMLStreamWriter writer) throws XMLStreamException {
    if (getColor() != null)
      writer.writeAttribute("strokecolor", getColor().toString());
    
    if (getWeight() != null) {
      // weight 를 pt 단위로 변환한다.
      float weight = UnitConverter.convert(0, getWeight().intValue(), 2);
      
      writer.writeAttribute("strokeweight", weight + "pt");
    }
  }
  
  protected void writeDashAttributes(XMLStreamWriter writer) throws XMLStreamException {
    if (getDashStyle() != null) {
      int dash = getDashStyle().intValue();
      
      // Solid is the default and writes nothing. DASH_DASH writes dashstyle="dash". DASH_ROUND_DOT
      // writes dashstyle="1 1" plus endcap="round"; the endcap is what separates it from
      // DASH_SQUARE_DOT, which has the same pattern.
      if (dash != DASH_SOLID) {
        String dashName = getDashStyleName(dash);
        
        if (dashName != null)
          writer.writeAttribute("dashstyle", dashName);
  
        if (dash == DASH_ROUND_DOT)
          writer.writeAttribute("endcap", "round");
      }
    }
  }
}
