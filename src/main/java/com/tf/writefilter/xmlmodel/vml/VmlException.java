/*
 * Checked exception carrying only a message; BinDataException extends it.
 */
package com.tf.writefilter.xmlmodel.vml;

/**
 * A VML part that cannot be built as asked.
 */
public class VmlException extends Exception {
	public VmlException(String message) {
		super(message);
	}
}
