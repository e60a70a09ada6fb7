package com.tf.writefilter.xmlmodel.wordml;

/**
 * Defines an interface for sources of characters.
 */
public interface CharSource extends ModelMarker {

    /**
     * Returns the number of characters available
     */
    int size();

    /**
     * Returns the character at the specified offset, where -1 < i < size()
     */
    char charAt(int i);
}
