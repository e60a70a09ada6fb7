/*
 * Adds a line style (single, thin-thin, thin-thick, thick-thin or thick-between-thin) to a Stroke
 * and writes it as a VML "linestyle" attribute. The constructor and setCompoundStroke set the base
 * stroke through Stroke.setStroke first and then the line style. writeLineAttributes writes the
 * inherited dash attributes and then the line style. Line styles are range-checked only when
 * Debug.ENABLED is set.
 */
package com.tf.writefilter.xmlmodel.vml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.Color2;

public class CompoundStroke extends Stroke {
  
  // The line style.
  public static final int LINE_SINGLE             = 0;
  public static final int LINE_THIN_THIN          = 1;
  public static final int LINE_THIN_THICK         = 2;
  public static final int LINE_THICK_THIN         = 3;
  public static final int LINE_THICK_BETWEEN_THIN = 4;
  
  /**
   * Null means no line style was set, and writeLineAttributes then writes no linestyle attribute.
   */
  private Integer lineStyle = null;
  
  public CompoundStroke() {
  }
  
  public CompoundStroke(Color2 color, int dashStyle, int weight, int lineStyle) {
    super(color, dashStyle, weight);
    
    setLineStyle(lineStyle);
  }
  
  public Integer getLineStyle() {
    return lineStyle;
  }

  /**
   * Without Debug an out-of-range value is still stored, but getLineStyleName maps it to null, so
   * nothing is written for it.
   */
  public void setLineStyle(int lineStyle) {
    if (Debug.ENABLED)
      Debug.check(isValidLineStyle(lineStyle), "Invalid line style...", true);
    
    this.lineStyle = new Integer(lineStyle);
  }
  
  public void setCompoundStroke(Color2 color, int dashStyle, int weight, int lineStyle) {
    super.setStroke(color, dashStyle, weight);
    
    setLineStyle(lineStyle);
  }
  
  public static boolean isValidLineStyle(int lineStyle) {
    switch (lineStyle) {
      case LINE_SINGLE:
      case LINE_THIN_THIN:
      case LINE_THIN_THICK:
      case LINE_THICK_THIN:
      case LINE_THICK_BETWEEN_THIN:
        break;

      default:
        return false;
    }

    return true;
  }

  public static String getLineStyleName(int lineStyle) {
    if (Debug.ENABLED)
      Debug.check(isValidLineStyle(lineStyle), "Invalid line style...", true);
    
    switch (lineStyle) {
      case LINE_SINGLE:
        return "single";
      case LINE_THIN_THIN:
        return "thinThin";
      case LINE_THIN_THICK:
        return "thinThick";
      case LINE_THICK_THIN:
        return "thickThin";
      case LINE_THICK_BETWEEN_THIN:
        return "thickBetweenThin";
    }

    // Reached only for values outside 0 to 4.
    return null;
  }
  
  /**
   * Writes the attributes into the element already open on the writer; color and weight come from
   * writeColorAttributes, not from here.
   */
  protected void writeLineAttributes(XMLStreamWriter writer) throws XMLStreamException {
    writeDashAttributes(writer);    
    
    if (getLineStyle() != null) {
      int lineStyle = getLineStyle().intValue();
      
      // Single counts as the default and is left out: style 0 writes nothing, while style 2 writes
      // linestyle="thinThick".
      if (lineStyle != LINE_SINGLE) {
        String lineStyleName = getLineStyleName(lineStyle);
        if (lineStyleName != null)
          writer.writeAttribute("linestyle", lineStyleName);
      }
    }
  }
}
