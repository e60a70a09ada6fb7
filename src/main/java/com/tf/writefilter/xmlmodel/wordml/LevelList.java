/*
 * Keeps the NumberingLevel objects of a list in index order on top of a Vector, adding typed
 * insertion and a cast on read.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Enumeration;
import java.util.Vector;

/**
 * LevelList is a list of NumberingLevel.
 *
 **/
public class LevelList
{
    private Vector items;
    
    
    /**
     * Ctor
     **/
    public LevelList()
    {
        this.items = new Vector();
    }

    
    /**
     * Vector.setSize truncates the list or pads it with null entries, so get returns null for
     * padded slots until setAt fills them.
     */
    public void resize( int size )
    {
        items.setSize( size );
    }
    
    public int size()
    {
        return items.size();
    }
    
    public boolean isEmpty()
    {
        return items.isEmpty();
    }
    
    /**
     * @param elem  a NumberingLevel object.
     **/
    public void add( NumberingLevel elem )
    {
        items.addElement( elem );
    }
    
    
    /**
     * @param elem  a NumberingLevel object.
     **/
    public void insertAt( NumberingLevel elem, int index )
    {
        // Shifts the element at index and every later one up by one; index may equal size, which
        // appends.
        items.insertElementAt( elem, index );
    }
    
    
    /**
     * @param elem  a NumberingLevel object.
     **/
    public void setAt( NumberingLevel elem, int index )
    {
        items.setElementAt( elem, index );
    }
    
    
    /**
     * @return a NumberingLevel object.
     **/
    public NumberingLevel get( int index )
    {
        // An index out of range throws ArrayIndexOutOfBoundsException from the Vector.
        return (NumberingLevel) items.elementAt( index );
    }
    
    
    public void removeAt( int index )
    {
        items.removeElementAt( index );
    }
    
    public void clear()
    {
        items.removeAllElements();
    }
    
    public Enumeration elements()
    {
        return items.elements();
    }
}
