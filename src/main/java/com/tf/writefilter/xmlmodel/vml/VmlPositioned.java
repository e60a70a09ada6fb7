package com.tf.writefilter.xmlmodel.vml;

/**
 * Marks a VML element placed by position, alignment and anchor.
 */
public interface VmlPositioned {
}
