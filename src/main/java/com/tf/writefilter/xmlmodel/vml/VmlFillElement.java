/*
 * Marker interface for VML fill elements, such as Fill, with no methods.
 */
package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.xmlmodel.XmlWritable;

public interface VmlFillElement extends XmlWritable {
}
