package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.Constants;
import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * picture 를 로드하고 이것에 대한 쓰기도 하는 데이터를 가지고 있음.
 */
public class FramePictureFill implements PictureFillSource {
	
	/**
	 * picture 객체
	 */
	private BinData picture = null;

	/**
	 * picture 의 File Name
	 */
	private String fileName = null;
	
	/**
	 * @see com.tf.writefilter.xmlmodel.vml.PictureFillSource#getPicture()
	 */
	public BinData getPicture() {
		return this.picture;
	}
	
	/**
	 * getFileName
	 */
	public String getFileName() {
		return this.fileName;
	}

	/**
	 * @see com.tf.writefilter.xmlmodel.vml.PictureFillSource#loadPicture(java.lang.String, byte[], com.tf.writefilter.xmlmodel.wordml.WriteContext)
	 */
	public void loadPicture(String fileName, byte[] source, WriteContext context) {
	    if(Debug.ENABLED) Debug.assertTrue(fileName != null, "invalid parameter");
	    if(Debug.ENABLED) Debug.assertTrue(source != null, "invalid parameter");
	    if(Debug.ENABLED) Debug.assertTrue(fileName.indexOf(".") >= 0, "extension이 있어야 한다.", true);
	    
		this.fileName = fileName;
		if(Debug.ENABLED) {
			String lower = getFileName().toLowerCase();
			Debug.assertTrue(lower.indexOf("wordml://", 0) == -1, true);
			Debug.assertTrue(lower.indexOf(".", 0) >= 0, true);
		}
		BinDataStore store = context.getBinDataStore();
		// A BinDataException from addData is swallowed and printed only in debug builds, so
		// picture is still taken below if the store already holds data under this name.
		try {
			store.addData(fileName, source);
		} catch (BinDataException e) {
			if(Debug.ENABLED) e.printStackTrace();
		}
		// If the store lacks the name or reports it as referenced, picture keeps its previous
		// value, which is null on a fresh object.
		if (store.containsData(fileName) && !store.isReferenced(fileName)) {
			picture = store.takeData(fileName);
			if(Debug.ENABLED) Debug.trace("picture " + fileName + " added to a HPicture object....");
		}
	}
	
	/**
	 * @see com.tf.writefilter.xmlmodel.vml.PictureFillSource#write(com.tf.writefilter.xmlmodel.wordml.WriteContext, javax.xml.stream.XMLStreamWriter)
	 */
	public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
        if(Debug.ENABLED) Debug.assertTrue(getFileName() != null, "picture fill must have the src name...", true);
        if(Debug.ENABLED) {
			String lower = getFileName().toLowerCase();
			Debug.assertTrue(lower.indexOf("wordml://", 0) == -1, true);
			Debug.assertTrue(lower.indexOf(".", 0) >= 0, true);
        }
		
		writer.writeStartElement("v:fill");
		if(getFileName() != null) {
			// The prefix is added here, so a stored name that already carried it would appear
			// twice; the debug checks above rule that out.
			writer.writeAttribute("src", "wordml://" + getFileName());
			writer.writeAttribute("o:title", baseName(getFileName()));
	        writer.writeAttribute("recolor", "t");
	        writer.writeAttribute("rotate", "t");
			writer.writeAttribute("type", "frame");
		}
		writer.writeEndElement();
	}
	
	/**
	 * Strips everything up to the last Constants.SEPARATOR, then the last extension. A name
	 * without a separator such as "logo.v2.png" becomes "logo.v2", and a name with no dot is
	 * returned whole.
	 */
	private static String baseName(String name) {
		int pos = name.lastIndexOf(Constants.SEPARATOR);
		if(pos >= 0) name = name.substring(pos + 1, name.length());
		pos = name.lastIndexOf('.');
		if(pos >= 0) name = name.substring(0, pos);
		return name;
	}

}
