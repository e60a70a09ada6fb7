/*
 * Writes a v:fill whose only attribute is opacity. The opacity is converted from a percentage to a
 * fixed-point count with an "f" suffix. Nothing is written until setOpacity has been called, and
 * image does not affect the output.
 */
package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.xmlmodel.Color2;
import com.tf.writefilter.xmlmodel.ColorFactory;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class OpacityFill implements VmlFillElement {

    private Color2 image = null;

    private Integer opacity = null;

    /**
     * @see com.tf.writefilter.xmlmodel.XmlWritable#write(com.tf.writefilter.xmlmodel.wordml.WriteContext,
     *      javax.xml.stream.XMLStreamWriter)
     */
    public void write(WriteContext context, XMLStreamWriter writer)
            throws XmlModelException, XMLStreamException {
        if (getOpacity() != null) {
            writer.writeStartElement("v:fill");
            writer.writeAttribute("opacity", toFixedOpacity() + "f");
            writer.writeEndElement();
        }
    }

    /**
     * get Fixed opacity (65536 = 100%)
     * 
     * @return fixed-point opacity
     */
    private int toFixedOpacity() {
        // Multiplies by 65536/100 and truncates. For example, 50 gives 32768, 100 gives 65536, and
        // 33 gives 21626, which is written as "21626f".
        return (int) (getOpacity().intValue() / 100.0f * 65536);
    }

    /**
     * get image
     * 
     * @return image Color2
     */
    public Color2 getImage() {
        return image;
    }

    /**
     * get opacity
     * 
     * @return Integer
     */
    public Integer getOpacity() {
        return opacity;
    }

    /**
     * set image
     * 
     * @param c :image
     */
    public void setImage(Color2 c) {
        // Stores the result of ColorFactory.copy rather than the caller's object.
        image = ColorFactory.copy(c);
    }

    /**
     * set opacity
     * 
     * @param value :opacity in percent
     */
    public void setOpacity(int value) {
        opacity = new Integer(value);
    }

}
