package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * Class to print OOXML font signature.
 */
public class FontSignature implements XmlWritable
{   
    private byte[] usb0 = new byte[4];
    private byte[] usb1 = new byte[4];
    private byte[] usb2 = new byte[4];
    private byte[] usb3 = new byte[4];
    private byte[] csb0 = new byte[4];
    private byte[] csb1 = new byte[4];
    
    /**
     * constructor with values in 4byte.
     * <br>
     * usb0,usb1,usb2,usb3,csb0,csb1
     * each holds a 4 byte value.
     */
    public FontSignature(byte[] usb0, byte[] usb1, byte[] usb2, byte[] usb3, byte[] csb0, byte[] csb1)
    {
        // The arrays are kept by reference, so later changes by the caller show up in the output.
        this.usb0 = usb0;
    	this.usb1 = usb1;
    	this.usb2 = usb2;
    	this.usb3 = usb3;
    	this.csb0 = csb0;
    	this.csb1 = csb1;
    }
    
    // override
    public void write(WriteContext context, XMLStreamWriter writer) throws XMLStreamException
    {
        writer.writeStartElement("w:sig");

        // w:usb-0 - w:usb-3
        // w:csb-0 - w:csb-1
        writer.writeAttribute("w:usb-0", toHex(usb0).toUpperCase());
        writer.writeAttribute("w:usb-1", toHex(usb1).toUpperCase());
        writer.writeAttribute("w:usb-2", toHex(usb2).toUpperCase());
        writer.writeAttribute("w:usb-3", toHex(usb3).toUpperCase());
        writer.writeAttribute("w:csb-0", toHex(csb0).toUpperCase());
        writer.writeAttribute("w:csb-1", toHex(csb1).toUpperCase());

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
    	String hex = new String();
    	
    	// Reads only bs[0] to bs[3]. A shorter array throws, and extra bytes are ignored.
    	for(int i = 0; i < 4; i++)
        {
        	// Masking turns a signed byte into 0 to 255, so -1 gives "ff" and not "ffffffff".
        	// Example: {0x0A, 0xFF, 0, 1} gives "0aff0001".
        	int    num = bs[i] & 0xFF;
            if (num < 16)
                hex += "0" + Integer.toHexString(num);
            else
                hex += Integer.toHexString(num);
        }
    	
    	return hex;
    }
}
