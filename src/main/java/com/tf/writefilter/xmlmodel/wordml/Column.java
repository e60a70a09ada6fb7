/*
 * Holds one column's width and spacing and writes them as a w:col element, emitting only the
 * attributes that have been set.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlWritable;

public class Column implements XmlWritable, Cloneable {
  
  /**
   * Marks a value as not set; write leaves out the matching attribute, and drops the w:col element
   * entirely when both values are unset.
   */
  private static final int UNSET = -1;
  
  private int width;
  
  private int space;
  
  public Column() {
    width = UNSET;
    space = UNSET;
  }
  
  public Column(int width, int space) {
    setWidth(width);
    setSpace(space);
  }
  
  public void write(WriteContext context, XMLStreamWriter writer) throws XMLStreamException {
    if (width == UNSET && space == UNSET)
      return;
    writer.writeStartElement("w:col");
    if (width != UNSET)
      writer.writeAttribute("w:w", Integer.toString(getWidth()));
    if (space != UNSET)
      writer.writeAttribute("w:space", Integer.toString(getSpace()));
    writer.writeEndElement();
  }
  
  /**
   * Debug.check runs only when Debug.ENABLED is set; otherwise any value, zero or negative
   * included, is stored as given.
   */
  public void setWidth(int width) {
    if (Debug.ENABLED) Debug.check(width > 0, "out of bounds : w(" + width + ")", true);
    this.width = width;
  }
  
  public void setSpace(int space) {
    if (Debug.ENABLED) Debug.check(space >= 0, "out of bounds : space(" + space + ")", true);
    this.space = space;
  }
  
  public int getWidth() {
    return width;
  }
  
  public int getSpace() {
    return space;
  }
  
  @Override
  public Object clone() {
    return new Column(getWidth(), getSpace());
  }
}
