/*
 * Keeps endnote elements in the order added, with size and index lookup over a Vector.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Vector;

/**
 * The notes of EndnoteProperties2, in the order they were added.
 */
public class EndnoteList {
    private Vector list = new Vector();

    public int size() {
        return this.list.size();
    }

    public void addElement(final EndnoteElement obj) {
        this.list.addElement(obj);
    }

    public EndnoteElement getElementAt(final int index) {
        // Only EndnoteElement is ever added, so the cast holds; an index outside 0 to size()-1
        // throws ArrayIndexOutOfBoundsException.
        return (EndnoteElement)this.list.elementAt(index);
    }
}
