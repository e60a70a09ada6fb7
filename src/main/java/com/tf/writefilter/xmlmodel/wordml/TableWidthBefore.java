/*
 * Writes the w:wBefore element of a row from the type and width that TableWidth holds, or writes
 * nothing when they are unusable.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * <b>TableWidthBefore</b> -
 * The type and width of the space before the first cell in the row.
 */
public class TableWidthBefore extends TableWidth {
    public TableWidthBefore() {
        super();
    }

    public TableWidthBefore(int type, int width) {
        super(type, width);
    }

    /**
     * A zero width writes no element.
     */
    public void write(WriteContext context, XMLStreamWriter writer) throws XMLStreamException {
        // A missing type or missing width also writes nothing, so an unset object leaves no trace.
        // A type with width 0 returns here as well.
        if ((this.getType() == null) || (this.getWidth() == null) || ((this.getWidth().intValue() == 0))) {
            return;
        }
        writer.writeStartElement("w:wBefore");
        writer.writeAttribute("w:w", this.getWidth().toString());
        // Past the check, w:w is always written, while w:type is added only when getTypeName gives
        // a name for the stored type.
        if (this.getTypeName() != null) {
            writer.writeAttribute("w:type", this.getTypeName());
        }
        writer.writeEndElement();
    }

    public Object clone() {
        return new TableWidthBefore(getType().intValue(), getWidth().intValue());
    }
}
