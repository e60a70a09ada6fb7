/*
 * Declares no members of its own, so a VmlShape offers exactly what XmlWritable declares.
 */
package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.xmlmodel.XmlWritable;

public interface VmlShape extends XmlWritable {
	
}
