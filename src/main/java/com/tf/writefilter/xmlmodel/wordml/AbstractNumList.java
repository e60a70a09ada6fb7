/*
 * Wraps a Vector of ListDefinition entries kept in the order they were added; get casts back and
 * throws for an index outside 0 to size() - 1.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Vector;

/**
 * The list definitions of a numbering part, in order.
 */
public class AbstractNumList
{
    private Vector elements = new Vector();

    public int size()
    {
        return elements.size();
    }

    public void add( ListDefinition element )
    {
        elements.addElement( element );
    }

    public ListDefinition get( int idx )
    {
        return (ListDefinition) elements.elementAt( idx );
    }
}
