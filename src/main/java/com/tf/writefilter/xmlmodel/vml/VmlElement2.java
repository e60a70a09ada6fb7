/*
 * Keeps every positioning, size and wrapping property of a VML element in one Hashtable under a
 * fixed string key, so an unset property reads as null and a set one cannot be unset. Subclasses
 * supply the shape type and use the protected static helpers to turn numeric codes into the
 * keywords they write. Each helper gives null for a missing or out-of-range code. Setters take
 * primitives and store them boxed, and nothing checks their range.
 */
package com.tf.writefilter.xmlmodel.vml;

import java.util.Hashtable;

import com.tf.writefilter.xmlmodel.wordml.AlignmentConstants;

/**
 * The base of a positioned VML element that text wraps around: its id, position, size, wrapping
 * and anchoring. A property that is not set is null.
 *
 * Wrap types: 0 in line with text, 1 square, 2 tight, 3 through, 4 top and bottom, 5 behind text,
 * 6 in front of text, 7 none (left and top as given). Wrap sides: 0 both, 1 left, 2 right,
 * 3 largest. Relative codes: 0 margin, 1 page, 2 text, 3 character (horizontal) or line
 * (vertical). Alignments are the AlignmentConstants codes of their axis.
 */
public abstract class VmlElement2 implements VmlStrokeElement, AlignmentConstants {

	/**
	 * Indexed by relative code; the two arrays differ only at index 3, which is "char"
	 * horizontally and "line" vertically.
	 */
	private static final String[] HORIZONTAL_RELATIVE_NAMES = {"margin", "page", "text", "char"};
	private static final String[] VERTICAL_RELATIVE_NAMES = {"margin", "page", "text", "line"};

	/**
	 * Keys are the property names used in the getters and setters; each getter casts to the type
	 * its setter stored.
	 */
	private Hashtable properties = new Hashtable();

	/** The VML shape type number; the element writes "#_x0000_t" and this number. */
	public abstract int getShapeType();

	public String getId() {
		return (String) properties.get("id");
	}

	/**
	 * Hashtable.put rejects a null value, so setId(null) or setHref(null) throws
	 * NullPointerException, and no method clears a property.
	 */
	public void setId(String id) {
		properties.put("id", id);
	}

	public String getHref() {
		return (String) properties.get("href");
	}

	public void setHref(String href) {
		properties.put("href", href);
	}

	/**
	 * Returns the boxed code or null, so callers must test for null before unboxing, as
	 * hasWrapSide does.
	 */
	public Integer getWrapType() {
		return (Integer) properties.get("wrapType");
	}

	public void setWrapType(int wrapType) {
		// Any int is stored; a code outside 1 to 3 makes hasWrapSide return false.
		properties.put("wrapType", new Integer(wrapType));
	}

	public Integer getWrapSide() {
		return (Integer) properties.get("wrapSide");
	}

	public void setWrapSide(int wrapSide) {
		properties.put("wrapSide", new Integer(wrapSide));
	}

	/** The horizontal offset in twips, written as margin-left. */
	public Integer getMarginLeft() {
		return (Integer) properties.get("marginLeft");
	}

	public void setMarginLeft(int marginLeft) {
		properties.put("marginLeft", new Integer(marginLeft));
	}

	public Integer getMarginTop() {
		return (Integer) properties.get("marginTop");
	}

	public void setMarginTop(int marginTop) {
		properties.put("marginTop", new Integer(marginTop));
	}

	/** Used when no margin-left is set. */
	public Integer getHorizontalAlignment() {
		return (Integer) properties.get("horizontalAlignment");
	}

	public void setHorizontalAlignment(int alignment) {
		properties.put("horizontalAlignment", new Integer(alignment));
	}

	public Integer getVerticalAlignment() {
		return (Integer) properties.get("verticalAlignment");
	}

	public void setVerticalAlignment(int alignment) {
		properties.put("verticalAlignment", new Integer(alignment));
	}

	public Integer getLeft() {
		return (Integer) properties.get("left");
	}

	/**
	 * Left and top are kept apart from marginLeft and marginTop; each pair is read and set
	 * separately.
	 */
	public void setLeft(int left) {
		properties.put("left", new Integer(left));
	}

	public Integer getTop() {
		return (Integer) properties.get("top");
	}

	public void setTop(int top) {
		properties.put("top", new Integer(top));
	}

	/** In twips. */
	public Integer getWidth() {
		return (Integer) properties.get("width");
	}

	public void setWidth(int width) {
		properties.put("width", new Integer(width));
	}

	public Integer getHeight() {
		return (Integer) properties.get("height");
	}

	public void setHeight(int height) {
		properties.put("height", new Integer(height));
	}

	public Integer getZIndex() {
		return (Integer) properties.get("zIndex");
	}

	public void setZIndex(int zIndex) {
		properties.put("zIndex", new Integer(zIndex));
	}

	public Integer getHorizontalRelative() {
		return (Integer) properties.get("horizontalRelative");
	}

	public void setHorizontalRelative(int relative) {
		properties.put("horizontalRelative", new Integer(relative));
	}

	public Integer getVerticalRelative() {
		return (Integer) properties.get("verticalRelative");
	}

	public void setVerticalRelative(int relative) {
		properties.put("verticalRelative", new Integer(relative));
	}

	/** The wrap distances are in twips. */
	public Integer getWrapDistanceLeft() {
		return (Integer) properties.get("wrapDistanceLeft");
	}

	public void setWrapDistanceLeft(int distance) {
		properties.put("wrapDistanceLeft", new Integer(distance));
	}

	public Integer getWrapDistanceRight() {
		return (Integer) properties.get("wrapDistanceRight");
	}

	public void setWrapDistanceRight(int distance) {
		properties.put("wrapDistanceRight", new Integer(distance));
	}

	public Integer getWrapDistanceTop() {
		return (Integer) properties.get("wrapDistanceTop");
	}

	public void setWrapDistanceTop(int distance) {
		properties.put("wrapDistanceTop", new Integer(distance));
	}

	public Integer getWrapDistanceBottom() {
		return (Integer) properties.get("wrapDistanceBottom");
	}

	public void setWrapDistanceBottom(int distance) {
		properties.put("wrapDistanceBottom", new Integer(distance));
	}

	/**
	 * These three flags stay null until set, so a reader can tell "never set" apart from false.
	 */
	public Boolean getAnchorLock() {
		return (Boolean) properties.get("anchorLock");
	}

	public void setAnchorLock(boolean anchorLock) {
		properties.put("anchorLock", Boolean.valueOf(anchorLock));
	}

	public Boolean getAllowOverlap() {
		return (Boolean) properties.get("allowOverlap");
	}

	public void setAllowOverlap(boolean allowOverlap) {
		properties.put("allowOverlap", Boolean.valueOf(allowOverlap));
	}

	public Boolean getAllowInCell() {
		return (Boolean) properties.get("allowInCell");
	}

	public void setAllowInCell(boolean allowInCell) {
		properties.put("allowInCell", Boolean.valueOf(allowInCell));
	}

	/** The mso-position-horizontal keyword of an alignment; null for none. */
	protected static String toHorizontalPosition(Integer alignment) {
		// HORIZONTAL_ALIGN_NAMES and VERTICAL_ALIGN_NAMES come from AlignmentConstants; a code
		// past the end of its array gives null, just like an unset one.
		return name(HORIZONTAL_ALIGN_NAMES, alignment);
	}

	protected static String toVerticalPosition(Integer alignment) {
		return name(VERTICAL_ALIGN_NAMES, alignment);
	}

	/** The mso-position-horizontal-relative keyword of a relative code; null for none. */
	protected static String toHorizontalRelative(Integer relative) {
		// Example: relative code 3 gives "char" here and "line" in toVerticalRelative; code 4
		// gives null in both.
		return name(HORIZONTAL_RELATIVE_NAMES, relative);
	}

	protected static String toVerticalRelative(Integer relative) {
		return name(VERTICAL_RELATIVE_NAMES, relative);
	}

	/** Whether a wrap side applies to the wrap type: square, tight and through. */
	protected static boolean hasWrapSide(Integer wrapType) {
		// Example: 2 (tight) gives true, while 4 (top and bottom), 0 (in line) and null all give
		// false.
		return wrapType != null && wrapType.intValue() >= 1 && wrapType.intValue() <= 3;
	}

	private static String name(String[] names, Integer code) {
		// Null, negative and too-large codes all return null, so callers can omit the keyword
		// without an index error.
		if (code == null || code.intValue() < 0 || code.intValue() >= names.length)
			return null;
		return names[code.intValue()];
	}
}
