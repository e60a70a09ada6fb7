/*
 * Keeps shapes in a Vector in the order they were added; get casts back and throws for an index
 * outside 0 to size() - 1.
 */
package com.tf.writefilter.xmlmodel.vml;

import java.util.Vector;

/**
 * The shapes of a group, in the order they were added.
 */
public class ShapeList {
	private Vector shapes = new Vector();

	public void add(VmlStrokeElement shape) {
		shapes.addElement(shape);
	}

	public int size() {
		return shapes.size();
	}

	public VmlStrokeElement get(int index) {
		return (VmlStrokeElement) shapes.elementAt(index);
	}
}
