/*
 * Keeps a row's cells in insertion order in a Vector, with index-based access and removal.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Vector;

/**
 * The cells of a table row, in order.
 */
public class CellList
{
   private Vector cells = new Vector();

   public int size()
   {
      return cells.size();
   }

   public void add( HeaderFooterPart cell )
   {
      cells.addElement( cell );
   }

   public HeaderFooterPart get( int index )
   {
      // The cast always succeeds because add accepts only HeaderFooterPart; an index out of range
      // throws ArrayIndexOutOfBoundsException.
      return (HeaderFooterPart)cells.elementAt( index );
   }

   public void removeAt( int index )
   {
      cells.removeElementAt( index );
   }
}
