/*
 * Wraps a raw Vector so that add, insert and set accept only ListPictureBullet objects and get
 * casts back to that type. Index rules come from Vector: insert shifts later elements up, removeAt
 * shifts them down, and an index out of range throws ArrayIndexOutOfBoundsException.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Enumeration;
import java.util.Vector;

public class ListPictureBulletVector
{
    
    private Vector elements = new Vector();
    
    /**
     * Growing the size pads with null entries, which get then returns as null.
     */
    public void setSize( int size )
    {
        elements.setSize( size );
    }
    
    public int size()
    {
        return elements.size();
    }
    
    public boolean isEmpty()
    {
        return elements.isEmpty();
    }
    
    public void add( ListPictureBullet element )
    {
        elements.addElement( element );
    }
    
    public void insert( ListPictureBullet element, int idx )
    {
        elements.insertElementAt( element, idx );
    }
    
    public void set( ListPictureBullet element, int idx )
    {
        elements.setElementAt( element, idx );
    }
    
    public ListPictureBullet get( int idx )
    {
        return (ListPictureBullet) elements.elementAt( idx );
    }
    
    public void removeAt( int idx )
    {
        elements.removeElementAt( idx );
    }
    
    public void clear()
    {
        elements.removeAllElements();
    }
    
    /**
     * Enumerates the backing Vector itself, not a copy.
     */
    public Enumeration enumerate()
    {
        return elements.elements();
    }
}
