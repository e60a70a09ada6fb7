package com.tf.writefilter.xmlmodel.vml;

/**
 * Marks a VML element that text wraps around.
 */
public interface VmlWrappable {
}
