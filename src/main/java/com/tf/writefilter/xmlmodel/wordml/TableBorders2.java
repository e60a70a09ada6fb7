/*
 * Groups the four table edges as border elements, named from EDGE_NAMES in the order top, left,
 * bottom, right, and applies bulk operations to them. A width of -1 marks an edge as unset: isNone
 * tests all four edges for it, and clearMissing carries that state over from another object.
 */
package com.tf.writefilter.xmlmodel.wordml;

/**
 * Table borders.
 *
 **/
public abstract class TableBorders2 implements BorderContainer
{
    public static final int BORDER_NONE = 0;
    public static final int MAX_SIZE    = 31678;
    public ElementBase top;
    public ElementBase left;
    public ElementBase bottom;
    public ElementBase right;


    /**
     * Ctor.
     **/
    public TableBorders2()
    {
        top    = new ElementBase( TableBorders2.EDGE_NAMES[0] );
        left   = new ElementBase( TableBorders2.EDGE_NAMES[1] );
        bottom = new ElementBase( TableBorders2.EDGE_NAMES[2] );
        right  = new ElementBase( TableBorders2.EDGE_NAMES[3] );
    }


    /**
     * Applies one width to all four edges; to give edges different widths, set them through the
     * public edge fields.
     */
    public void setWidth( int sz )
    {
        top.setWidth( sz );
        bottom.setWidth( sz );
        left.setWidth( sz );
        right.setWidth( sz );
    }

    
    public void setSpace( int sz )
    {
        top.setSpace( sz );
        bottom.setSpace( sz );
        left.setSpace( sz );
        right.setSpace( sz );
    }


    public void clearTop()
    {
        top.clear();
    }


    public void clearBottom()
    {
        bottom.clear();
    }


    public void clearLeft()
    {
        left.clear();
    }


    public void clearRight()
    {
        right.clear();
    }


    /**
     * True only when every edge reports width -1; a single edge with any other width makes the set
     * not none.
     */
    public boolean isNone()
    {
        if( top.getWidth() == -1 &&
            bottom.getWidth() == -1 &&
            left.getWidth() == -1 &&
            right.getWidth() == -1 )
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Compares the four edges of this object with those of the specified object.
     *
     * @param _that   another borders object.
     *
     * @return true if all four edges are equal.
     **/
    @Override
    public boolean equals( Object _that )
    {
        // Edges are compared pairwise with ElementBase.equals, and null is never equal.
        if( _that == null )
            return false;
        
        TableBorders2 that = (TableBorders2) _that;
        
        if( this.top.equals(that.top) &&
            this.bottom.equals(that.bottom) &&
            this.left.equals(that.left) &&
            this.right.equals(that.right))
            return true;
        else
            return false;
    }
    
    /**
     * Copies edge contents into the existing edge objects, so outside references to top, left,
     * bottom and right stay valid; that must not be null.
     */
    public void copyFrom( TableBorders2 that )
    {
        this.top.copyFrom( that.top );
        this.bottom.copyFrom( that.bottom );
        this.left.copyFrom( that.left );
        this.right.copyFrom( that.right );
    }

    
    /**
     * Unsets each edge here whose counterpart in that has width -1 and leaves the other edges
     * unchanged; for example, if only that.left is -1, only this.left is unset.
     */
    public void clearMissing( TableBorders2 that )
    {
        if( that.top.getWidth() == -1 )
        {
            this.top.unset();
        }
        
        if( that.bottom.getWidth() == -1 )
        {
            this.bottom.unset();
        }
        
        if( that.left.getWidth() == -1 )
        {
            this.left.unset();
        }
        
        if( that.right.getWidth() == -1 )
        {
            this.right.unset();
        }
    }
}
