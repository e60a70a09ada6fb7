package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * VML OLE data
 */
public class OleData implements XmlWritable {
	BinData data = null;
	
	public OleData() {		
	}
	
	public void setData(BinData oleData) {
		data = oleData;
	}
	
	public BinData getData() {
		return data;
	}
	
	/** 
	 * Write WordML code of w:docOleData
	 *  
	 * @param context the write context
	 * @param writer the XML writer
	 * @throws XmlModelException
	 * @throws XMLStreamException
	 */
	public void write(WriteContext context, XMLStreamWriter writer)
						throws XmlModelException, XMLStreamException
	{		
		// Nothing is written when no data is set, not even an empty w:docOleData.
		if(data != null) {
			writer.writeStartElement("w:docOleData");
			{
				// The w:name inside comes from the BinData type, for example "oledata.mso" for
				// TYPE_OLE.
				data.write(context, writer);
			}
			writer.writeEndElement();
		}
	}
}
