/*
 * Holds twip positions in a Vector; nothing here sorts them, so callers keep the order.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Vector;

/**
 * Grid-line positions of a table in twips, kept in ascending order by their callers: the table's
 * collected bounds, or a row's cell edges.
 */
public class GridBounds
{
    private Vector bounds = new Vector();

    public int size()
    {
        return bounds.size();
    }

    public Integer get(int index)
    {
        return (Integer) bounds.elementAt(index);
    }

    public void add(Integer value)
    {
        // Appends at the end, so callers add values in ascending order to keep the grid sorted.
        bounds.addElement(value);
    }

    /**
     * Later positions shift up one place.
     */
    public void insert(Integer value, int index)
    {
        // index may be 0 to size(); a larger one throws ArrayIndexOutOfBoundsException.
        bounds.insertElementAt(value, index);
    }
}
