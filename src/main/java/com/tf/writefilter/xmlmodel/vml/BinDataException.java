/*
 * A VmlException carrying only a message, for conflicting binary data stored under one name.
 */
package com.tf.writefilter.xmlmodel.vml;

/**
 * Thrown when binary data is stored again under its name with other bytes.
 */
public class BinDataException extends VmlException {
	public BinDataException(String message) {
		super(message);
	}
}
