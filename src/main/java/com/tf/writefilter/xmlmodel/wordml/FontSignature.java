package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * Class to print OOXML font signature.
 */
public class FontSignature implements XmlWritable
{   
    /**
     * panose1 to panose4 hold usb0 to usb3 in order and are written as w:usb-0 to w:usb-3; csb1
     * and csb2 are written as w:csb-0 and w:csb-1.
     */
    private byte[] panose1 = new byte[4];
    private byte[] panose2 = new byte[4];
    private byte[] panose3 = new byte[4];
    private byte[] panose4 = new byte[4];
    private byte[] csb1 = new byte[4];
    private byte[] csb2 = new byte[4];
    
    /**
     * constructor with values in 4byte.
     * <br>
     * usb0,usb1,usb2,usb3,csb0,csb1
     * each holds a 4 byte value.
     */
    public FontSignature(byte[] usb0, byte[] usb1, byte[] usb2, byte[] usb3, byte[] csb0, byte[] csb1)
    {
        // The arrays are kept by reference, so later changes by the caller show up in the output.
        this.panose1 = usb0;
    	this.panose2 = usb1;
    	this.panose3 = usb2;
    	this.panose4 = usb3;
    	this.csb1 = csb0;
    	this.csb2 = csb1;
    }
    
    // override
    public void write(WriteContext context, XMLStreamWriter writer) throws XMLStreamException
    {
        writer.writeStartElement("w:sig");

        // w:usb-0 - w:usb-3
        // w:csb-0 - w:csb-1
        writer.writeAttribute("w:usb-0", toHex(panose1).toUpperCase());
        writer.writeAttribute("w:usb-1", toHex(panose2).toUpperCase());
        writer.writeAttribute("w:usb-2", toHex(panose3).toUpperCase());
        writer.writeAttribute("w:usb-3", toHex(panose4).toUpperCase());
        writer.writeAttribute("w:csb-0", toHex(csb1).toUpperCase());
        writer.writeAttribute("w:csb-1", toHex(csb2).toUpperCase());

        writer.writeEndElement();
    }
    
    /**
     * Formats the first four bytes as an eight digit hex string,
     * two digits per byte in array order.
     * 
     * @param bs
     * @return
     */
    public String toHex(byte[] bs)
    {
    	String temp = new String();
    	
    	// Reads only bs[0] to bs[3]. A shorter array throws, and extra bytes are ignored.
    	for(int i = 0; i < 4; i++)
        {
        	// Masking turns a signed byte into 0 to 255, so -1 gives "ff" and not "ffffffff".
        	// Example: {0x0A, 0xFF, 0, 1} gives "0aff0001".
        	int    num = bs[i] & 0xFF;
            if (num < 16)
                temp += "0" + Integer.toHexString(num);
            else
                temp += "" + Integer.toHexString(num);
        }
    	
    	return temp;
    }
}
