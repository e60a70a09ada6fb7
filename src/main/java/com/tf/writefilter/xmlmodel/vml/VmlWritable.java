/*
 * Adds only getId to VmlElement, for elements written with an id.
 */
package com.tf.writefilter.xmlmodel.vml;

/**
 * A VML element that writes itself and has an id.
 */
public interface VmlWritable extends VmlElement {
	public String getId();
}
