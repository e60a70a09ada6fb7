/*
 * Holds an x and y pair fixed at construction; neither value is range-checked.
 */
package com.tf.writefilter.xmlmodel.vml;

/**
 * The origin of a perspective shadow.
 */
public class PerspectiveOrigin {
	private final int x;
	private final int y;

	public PerspectiveOrigin(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
