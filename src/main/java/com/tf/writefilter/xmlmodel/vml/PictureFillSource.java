/*
 * Interface for a picture fill: loadPicture is given a file name, the bytes and the write's
 * context, and getPicture then returns the data only if this fill claimed it.
 */
package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.xmlmodel.wordml.WriteContext;

/**
 * A fill made of a picture, whose binary data comes from the write's BinDataStore.
 */
public interface PictureFillSource extends VmlFillElement {
	/**
	 * The picture's data when this fill took it from the store; null when another part took it
	 * first.
	 */
	public BinData getPicture();

	public String getFileName();

	/**
	 * Stores the picture under its file name and takes it when no other part has taken it.
	 */
	public void loadPicture(String fileName, byte[] source, WriteContext context);
}
