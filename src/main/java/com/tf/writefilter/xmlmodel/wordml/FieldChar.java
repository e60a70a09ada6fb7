/*
 * Writes one field character element whose type attribute is chosen by indexing a name table with
 * the stored type code.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * w:fldChar, the begin, separate or end mark of a field.
 */
public class FieldChar implements ModelMarker
{
    public static final int BEGIN = 0;
    public static final int SEPARATE = 1;
    public static final int END = 2;

    /**
     * Indexed by BEGIN, SEPARATE and END, so those constants must keep the values 0, 1 and 2.
     */
    private static final String[] TYPE_NAMES = { "begin", "separate", "end" };

    private Integer type;

    public FieldChar(int type)
    {
        this.type = Integer.valueOf(type);
    }

    /**
     * 0 begin, 1 separate, 2 end.
     */
    public Integer getType()
    {
        return type;
    }

    public void write(WriteContext context, XMLStreamWriter writer) throws XMLStreamException
    {
        writer.writeStartElement("w:fldChar");
        // A type outside 0 to 2 throws ArrayIndexOutOfBoundsException here, not in the
        // constructor.
        writer.writeAttribute("w:fldCharType", TYPE_NAMES[type.intValue()]);
        writer.writeEndElement();
    }
}
