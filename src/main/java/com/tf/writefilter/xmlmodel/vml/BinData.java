package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.Assertions;
import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.BinDataCodec;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * VML binary data.
 */
public class BinData implements XmlWritable {
	public static final boolean ON = true;
	public static final boolean OFF = !ON;
	
	/**
	 * The type selects the w:name that write writes.
	 */
	public static final int TYPE_WORDML = 0x01;
	public static final int TYPE_OLE = 0x02;
	private String name = null;
	private String xmlData = null;
	private byte[] data = null;
	private boolean referenced;
	private int type = TYPE_WORDML;
	
	public BinData(String name, byte[] data) {		
		if (Debug.ENABLED) {
			Debug.check(name != null, "Must not be null.");
		}
		if (Debug.ENABLED) {
			Debug.check(data != null, "Must not be null.");
		}
		this.name = name;
		this.data = data;
		// Encoding happens once here, so write emits the stored text and never re-encodes the
		// bytes.
		xmlData = BinDataCodec.encode( data );
		referenced = false;
		type = TYPE_WORDML;
	}
	
	public BinData(String xmlData, int type) {
		if (Debug.ENABLED) {
			Debug.check(xmlData != null, "Must not be null.");
		}
		// This constructor leaves name null, and the TYPE_WORDML branch of write uses the
		// name.
		this.xmlData = xmlData;
		data = BinDataCodec.decode( this.xmlData );
		this.type = type;
	}
	
	public String getName() {
		return name;
	}
	
	public int getSize() {
		// Reports the decoded byte count, not the length of the encoded text.
		return data.length;
	}
	
	public byte[] getData() {
		return data;
	}
	
	public boolean isReferenced() {
		return referenced;
	}
	
	public void setReferenced(boolean set) {
		referenced = set;
	}
	
	/**
	 * Write WordML code for the w:binData element
	 * 
	 * @param context the write context
	 * @param writer the XML writer
	 * @throws XmlModelException
	 * @throws XMLStreamException
	 */
	public void write(WriteContext context, XMLStreamWriter writer) 
							throws XMLStreamException, XmlModelException 
	{
	    writer.writeStartElement("w:binData");
	    {
	    	String binName = "";
	    	
	    	switch(type) {
	    	case BinData.TYPE_WORDML:
	    		binName = "wordml://" + getName();
	    		break;
	    	case BinData.TYPE_OLE:
	    		binName = "oledata.mso";
	    		break;
	    	default:
	    		// Other type values fail this check when assertions are on; otherwise write goes
	    		// on with binName at its initial value.
	    		if( Assertions.ENABLED ) Assertions.check(false, "Invalid Value", true);
	    	}
	    	
	        writer.writeAttribute("w:name", binName);
	        writer.writeCharacters(xmlData);
	    }
	    writer.writeEndElement();
	}
}
