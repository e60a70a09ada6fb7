/*
 * Makes clone callable through this interface type, since Object.clone is protected.
 */
package com.tf.writefilter.xmlmodel.wordml;

/**
 * Marks a part that can be copied with clone.
 */
public interface Copyable {
    Object clone();
}
