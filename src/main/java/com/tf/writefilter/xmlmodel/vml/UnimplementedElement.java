/*
 * Placeholder XmlWritable whose write emits nothing to the writer; with Debug.ENABLED set it calls
 * Debug.verify with false.
 */
package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class UnimplementedElement implements XmlWritable {
  
  public UnimplementedElement() {
  }
  
  public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
    // The context and writer are not used, so no XML output ever comes from this element.
    if (Debug.ENABLED)
      Debug.verify(false, "not yet");
  }
}
