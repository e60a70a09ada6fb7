/*
 * Typed wrapper over a raw Vector holding NumInstance objects: add, insert and set take only
 * NumInstance, and get casts back. Index rules come from Vector, so insert and removeAt shift
 * later elements, and an out-of-range index throws ArrayIndexOutOfBoundsException.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Enumeration;
import java.util.Vector;

public class NumInstanceVector
{
    
    private Vector elements = new Vector();
    
    /**
     * Growing the size adds null entries, and get returns them as null.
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
    
    public void add( NumInstance element )
    {
        elements.addElement( element );
    }
    
    public void insert( NumInstance element, int idx )
    {
        elements.insertElementAt( element, idx );
    }
    
    public void set( NumInstance element, int idx )
    {
        elements.setElementAt( element, idx );
    }
    
    public NumInstance get( int idx )
    {
        return (NumInstance) elements.elementAt( idx );
    }
    
    public void removeAt( int idx )
    {
        elements.removeElementAt( idx );
    }
    
    public void clear()
    {
        elements.removeAllElements();
    }
    
    public Enumeration enumerate()
    {
        return elements.elements();
    }
}
