/*
 * Holds the settings of an embedded OLE object and writes them as one o:OLEObject element, with an
 * optional o:WordFieldCodes child that holds field code text. Every setting is a plain string, and
 * a null setting leaves its attribute or child out.
 */
package com.tf.writefilter.xmlmodel.o;

import com.tf.writefilter.xmlmodel.OleWritable;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class OleObject implements OleWritable {

    /*---- CONSTANT DECLARATIONS ----*/

    static public final String TYPE_EMBED   = "Embed";
    static public final String TYPE_CONTENT = "Content";

    /*---- FIELD DEFINITIONS ----*/

    private String type = TYPE_EMBED;       // default TYPE_EMBED
    private String progId;
    private String shapeId;
    private String drawAspect;
    private String objectId;
    private String fieldCodes;

    /*---- CONSTRUCTORS ----*/

    public OleObject() {
    }

    /*---- METHOD DESCRIPTIONS ----*/

    public void write(WriteContext writeContext, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
        writer.writeStartElement("o:OLEObject");
        // Attributes go before the o:WordFieldCodes child because an XMLStreamWriter accepts
        // attributes only directly after the start tag.
        if (type != null) {
            writer.writeAttribute("Type", type);
        }
        if (progId != null) {
            writer.writeAttribute("ProgID", progId);
        }
        if (shapeId != null) {
            writer.writeAttribute("ShapeID", shapeId);
        }
        if (drawAspect != null) {
            writer.writeAttribute("DrawAspect", drawAspect);
        }
        if (objectId != null) {
            writer.writeAttribute("ObjectID", objectId);
        }
        // Field codes are written as character data, so the writer escapes markup characters such
        // as < and &.
        if (fieldCodes != null) {
            writer.writeStartElement("o:WordFieldCodes");
            writer.writeCharacters(fieldCodes);
            writer.writeEndElement();
        }
        writer.writeEndElement();
    }

    public String getDrawAspect() {
        return drawAspect;
    }

    public void setDrawAspect(String drawAspect) {
        this.drawAspect=drawAspect;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId=objectId;
    }

    public String getProgId() {
        return progId;
    }

    public void setProgId(String progId) {
        this.progId=progId;
    }

    public String getShapeId() {
        return shapeId;
    }

    public void setShapeId(String shapeId) {
        this.shapeId=shapeId;
    }

    public String getType() {
        return type;
    }

    /**
     * No check on the value: any string, including one other than the two constants, is written as
     * given.
     */
    public void setType(String type) {
        this.type=type;
    }

    public String getFieldCodes() {
        return fieldCodes;
    }

    public void setFieldCodes(String fieldCodes) {
        this.fieldCodes=fieldCodes;
    }
}
