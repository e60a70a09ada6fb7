/*
 * Wraps a raw Vector so that callers store and fetch ContentItem values with static typing, and
 * each method forwards to the matching Vector call under the same index rules and exceptions.
 * getElementAt casts on the way out. setSize can pad the list with null entries, and these come
 * back as null.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Enumeration;
import java.util.Vector;

public class ContentItemList {
    private Vector list;

    public ContentItemList() {
        this.list = new Vector();
    }

    public void setSize(final int newSize) {
        this.list.setSize(newSize);
    }

    public int size() {
        return this.list.size();
    }

    public boolean isEmpty() {
        return this.list.isEmpty();
    }

    public void addElement(final ContentItem obj) {
        this.list.addElement(obj);
    }

    public void insertElementAt(final ContentItem obj, final int index) {
        this.list.insertElementAt(obj, index);
    }

    public void setElementAt(final ContentItem obj, final int index) {
        this.list.setElementAt(obj, index);
    }

    public ContentItem getElementAt(final int index) {
        return (ContentItem)this.list.elementAt(index);
    }

    public void removeElementAt(final int index) {
        this.list.removeElementAt(index);
    }

    public void removeAllElements() {
        this.list.removeAllElements();
    }

    public Enumeration elements() {
        return this.list.elements();
    }
}
