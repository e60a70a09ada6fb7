package com.tf.writefilter.xmlmodel.wordml;

import java.util.Enumeration;
import java.util.Vector;

/**
 * List of ElementWriter over a Vector. Bad indexes throw ArrayIndexOutOfBoundsException, as Vector does.
 */
public class ElementList
{
   private Vector elements = new Vector();

   /**
    * Set the size of this list.
    *
    *@param size  new elements count
    */
   public void resize( int size )
   {
      // Growing pads the list with null slots, which get then returns as null. Shrinking drops
      // trailing elements.
      elements.setSize( size );
   }

   /**
    * Get current size.
    *
    *@return  elements count
    */
   public int size()
   {
      return elements.size();
   }

   /**
    * Return true if this list is empty.
    *
    *@return  true if this list is empty.
    */
   public boolean isEmpty()
   {
      return elements.isEmpty();
   }

   /**
    * Add new element.
    *
    *@param element  An element of element list.
    */
   public void add( ElementWriter element )
   {
      elements.addElement( element );
   }

   /**
    * Add new element at specific index.
    *
    *@param element  An element of element list.
    *@param index    the index to add to
    */
   public void insertAt( ElementWriter element, int index )
   {
      // Later elements shift up one place. An index equal to size() appends.
      elements.insertElementAt( element, index );
   }

   /**
    * Replace element at specific index.
    *
    *@param element  An new element of element list.
    *@param index    the index to put the new element
    */
   public void replaceAt( ElementWriter element, int index )
   {
      elements.setElementAt(element, index );
   }

   /**
    * Get an element at specific index.
    *
    *@param index  the index, the base index is 0.
    *@return       An element at index
    */
   public ElementWriter get( int index )
   {
      // Unchecked cast, so a null slot left by resize comes back as null.
      return (ElementWriter)elements.elementAt( index );
   }

   /**
    * Remove an element at specific index.
    *
    *@param index  the index, the base index is 0.
    */
   public void removeAt( int index )
   {
      elements.removeElementAt( index );
   }

   /**
    * Clear all elements.
    */
   public void clear()
   {
      elements.removeAllElements();
   }

   /**
    * Returns an enumeration of this list.
    *
    *@return  An enumeration of this list.
    */
   public Enumeration elements()
   {
      // Enumerates the live Vector. Changes made while enumerating are not detected.
      return elements.elements();
   }
}
