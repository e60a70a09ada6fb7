/*
 * Holds a table's rows in the order added, with size and index-based lookup.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Vector;

/**
 * The rows of a table, in order.
 */
public class ElementList2 {
    private Vector list = new Vector();

    public int size() {
        return this.list.size();
    }

    public void addElement(final TableRowElement obj) {
        this.list.addElement(obj);
    }

    public TableRowElement getElementAt(final int index) {
        // The cast always succeeds because only TableRowElement objects are added; a bad index
        // throws ArrayIndexOutOfBoundsException.
        return (TableRowElement)this.list.elementAt(index);
    }
}
