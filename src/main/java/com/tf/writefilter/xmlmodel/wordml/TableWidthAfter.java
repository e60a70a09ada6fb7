package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;

/**
 * <b>TableWidthAfter</b> -
 * Used to express the type and width of space to be included after the last cell in the row.
 * This element specifies the amount of space to leave after the last cell position in the row.
 * This space shall appear after the final cell (and adjacent to the final cell) in the row, 
 * but before the end of the line. 
 */
public class TableWidthAfter extends TableWidth {

    /** Constructor */
    public TableWidthAfter() {
        super();
    }

    /** Constructor */
    public TableWidthAfter(int type, int width) {
        super(type, width);
    }

    /** @see com.tf.writefilter.xmlmodel.XmlWritable#write(com.tf.writefilter.xmlmodel.wordml.WriteContext, javax.xml.stream.XMLStreamWriter) */
    public void write(WriteContext context, XMLStreamWriter writer) throws XMLStreamException {
        if (Debug.enabled) {
            Debug.check((this.getType() != null) && (this.getWidth() != null), true);
        }
        // A zero width writes no element, matching equals, which treats all zero widths as alike.
        if ((this.getType() == null) || (this.getWidth() == null) || ((this.getWidth().intValue() == 0))) {
            return;
        }

        writer.writeStartElement("w:wAfter");
        // w:w is written before w:type, and w:type is written only when a name exists.
        writer.writeAttribute("w:w", this.getWidth().toString());
        if (this.getTypeName() != null) {
            writer.writeAttribute("w:type", this.getTypeName());
        }
        writer.writeEndElement(); // end wAfter
    }


    /**
     * Rebuilds through the setters, so the debug type check runs again on the copy.
     */
    public Object clone() {
        TableWidth c = new TableWidthAfter();
        c.setType(getType().intValue());
        c.setWidth(getWidth().intValue());
        return c;
    }

}
