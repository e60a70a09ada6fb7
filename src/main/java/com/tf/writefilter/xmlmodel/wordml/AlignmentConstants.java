/*
 * Integer codes for horizontal and vertical alignment, with name arrays indexed by those codes:
 * HORIZONTAL_ALIGN_NAMES[RIGHT] is "right" and VERTICAL_ALIGN_NAMES[CENTER_VERTICAL] is "center".
 * LEFT and INLINE share 0, so a code needs its axis to be read.
 */
package com.tf.writefilter.xmlmodel.wordml;

/**
 * 서식의 수평/수직 정렬에 대한 상수를 모아 놓은 INTERFACE
 */
public interface AlignmentConstants {
	public final int LEFT = 0;
	public final int CENTER = 1;
	public final int RIGHT  = 2;
	public final int INSIDE = 3;
	public final int OUTSIDE = 4;
	
    public final int INLINE = 0;
    public final int TOP = 1;
    public final int CENTER_VERTICAL = 2;
    public final int BOTTOM = 3;
    public final int INSIDE_VERTICAL = 4;
    public final int OUTSIDE_VERTICAL = 5;
    
    public final String[] HORIZONTAL_ALIGN_NAMES = {"left", "center", "right", "inside", "outside"};
    public final String[] VERTICAL_ALIGN_NAMES = {"inline", "top", "center", "bottom", "inside", "outside"};
}
