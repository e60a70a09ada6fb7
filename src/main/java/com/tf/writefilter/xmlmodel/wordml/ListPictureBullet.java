/*
 * Wraps a VML picture as a numbered picture bullet: setPicture puts the stroke content into the
 * Pict created along with this object, and write emits a w:listPicBullet element carrying the id
 * attribute, with that Pict written inside it.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;
import com.tf.writefilter.xmlmodel.vml.Pict;
import com.tf.writefilter.xmlmodel.vml.VmlStrokeElement;

public class ListPictureBullet implements XmlWritable {
  
  private Pict pictureBullet = new Pict();
  
  /**
   * Stays 0 until setBulletId is called.
   */
  private int bulletId = 0;
  
  public void write(WriteContext context, XMLStreamWriter writer)
      throws XmlModelException, XMLStreamException {
    writer.writeStartElement("w:listPicBullet");
    writer.writeAttribute("w:listPicBulletId", getBulletId() + "");
    pictureBullet.write(context, writer);
    writer.writeEndElement();
  }
  
  public void setPicture(VmlStrokeElement stroke) {
    pictureBullet.setContent(stroke);
  }

  public int getBulletId() {
    return bulletId;
  }

  public void setBulletId(int bulletId) {
    this.bulletId = bulletId;
  }
}
