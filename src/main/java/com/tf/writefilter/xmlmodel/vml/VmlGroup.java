/*
 * Serializes a group of VML stroke elements as a v:group element through a StAX XMLStreamWriter.
 * write opens the element and adds its attributes: id, a style string built in a StringWriter,
 * o:allowoverlap, o:allowincell, coordsize and coordorigin. It then writes each child shape in
 * insertion order, followed by an optional w10:wrap child and an optional w10:anchorlock child.
 * The shape list and coordinate points live here, while every positioning and wrapping value comes
 * from inherited getters. Almost every branch depends on the inherited integer wrap type: values 0
 * and 7 suppress most wrapping output, and 1 to 6 use margins, alignments and relative anchors.
 */
package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.Debug;
import com.tf.writefilter.UnitConverter;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

import java.awt.Point;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * v:group
 */
public class VmlGroup extends VmlElement2 {
    /**
     * 그룹된 요소의 목록
     */
    private ShapeList shapes = new ShapeList();

    /**
     * Stays null until setCoordOrigin is called; while null, writeCoordAttributes writes no
     * coordorigin attribute.
     */
    private Point coordOrigin;

    /**
     * Stays null until setCoordSize is called; while null, no coordsize attribute is written.
     */
    private Point coordSize;

    @Override
    public int getShapeType() {
        // Always returns the constant 0 for a group, whatever shapes it holds.
        return 0;
    }

    /**
     * 그룹된 요소를 추가함.
     *
     * @param   shape
     */
    public void addShape(VmlStrokeElement shape) {
        if (Debug.enabled) {
            Debug.assertTrue(shape != null, "null을 설정하였습니다.", true);
        }
        // Shapes are kept in insertion order, and write emits them as children of v:group in that
        // same order.
        shapes.add(shape);
    }

    /**
     * 그룹된 요소의 개수
     *
     * @return  요소의 개수
     */
    public int getShapeCount() {
        // When this is zero, write produces no output at all for the group.
        return shapes.size();
    }

    public void write(WriteContext context, XMLStreamWriter serializer)
        throws XmlModelException, XMLStreamException {

        if (Debug.enabled) {
            Debug.expect(shapes.size() > 0);
        }

        // An empty group is skipped entirely, including its attributes, w10:wrap and
        // w10:anchorlock, so callers get no element rather than an empty v:group.
        if (shapes.size() > 0) {
            serializer.writeStartElement("v:group");

            // Attributes must follow writeStartElement directly, because StAX attaches attributes
            // only to the still-open start tag. Moving this after the child loop would fail or
            // misplace them.
            writeAttributes(serializer);
            
            for (int i = 0; i < shapes.size(); i++) {
                VmlStrokeElement elem = shapes.get(i);
                // Each child receives the same context and serializer and writes its own element
                // nested inside v:group.
                elem.write(context, serializer);
            }
            
            // w10:wrap and then w10:anchorlock are written after all shapes, so they are the last
            // children of the group.
            writeWrapElement(serializer);
            
            writeAnchorLock(serializer);
            
            serializer.writeEndElement();
        }
    }

    /**
     * group 좌표계의 원점(coordorigin) 정보를 받음.
     */
    public Point getCoordOrigin() {
        // Returns the Point stored by the last setCoordOrigin call, or null if it was never set.
        return coordOrigin;
    }

    /**
     * group 좌표계의 크기(coordsize) 정보를 받음.
     */
    public Point getCoordSize() {
        return coordSize;
    }

    /**
     * group 좌표계의 원점(coordorigin) 정보를 설정함.
     */
    public void setCoordOrigin(int x, int y) {
        // Each call stores a new Point, so a Point returned earlier by getCoordOrigin is not
        // changed by later calls.
        coordOrigin = new Point(x, y);
    }

    /**
     * group 좌표계의 크기(coordsize) 정보를 설정함.
     */
    public void setCoordSize(int x, int y) {
        // Like setCoordOrigin, this replaces the stored Point instead of changing it.
        coordSize = new Point(x, y);
    }

    /**
     * 지정된 XML 스트림의 Attributes를 저장함. id, style, allowoverlap,
     * allowincell, coordsize, coordorigin 저장함.
     *
     * @param   serializer  XML 스트림
     * @throws  XMLStreamException  xml stream error
     */
    private void writeAttributes(XMLStreamWriter serializer)
        throws XMLStreamException {
        if (Debug.enabled) {
            Debug.assertTrue(getId() != null, "id must be assigned...", true);
        }

        // Outside the debug check, a null id simply leaves the attribute out.
        if (getId() != null) {
            serializer.writeAttribute("id", getId());
        }
        
        // Attribute order on the start tag is id, style, o:allowoverlap, o:allowincell, coordsize,
        // coordorigin.
        writeStyle(serializer);

        writeAllowOverlap(serializer);
        writeAllowInCell(serializer);
        writeCoordAttributes(serializer);
    }

    private void writeCoordAttributes(XMLStreamWriter serializer)
        throws XMLStreamException {
        if (getCoordSize() != null) {
            // The integer x and y are joined with a comma and no space. For example, a size of
            // (21600, 21600) gives coordsize="21600,21600".
            serializer.writeAttribute("coordsize", getCoordSize().x + "," + getCoordSize().y);
        }
        if (getCoordOrigin() != null) {
            serializer.writeAttribute("coordorigin", getCoordOrigin().x + "," + getCoordOrigin().y);
        }
    }

    /**
     * XML 스트림에 위치, 크기 등과 관련된 style을 기록함.
     *
     * @param  serializer  XML 스트림.
     * @throws XMLStreamException 
     */
    private void writeStyle(XMLStreamWriter serializer)
        throws XMLStreamException {
        
        if (Debug.enabled) {
            Debug.assertTrue(getWrapType() != null, "wrap type must be assigned...", true);
        }

        try {
            // The helpers append "name:value;" pieces to one buffer, so a single style attribute
            // is written. An IOException declared by the Writer interface is rethrown as an
            // XMLStreamException that keeps the message and the cause, so callers handle only
            // stream exceptions.
            StringWriter sw = new StringWriter();
            
            // Any non-null, non-zero wrap type, including 7, starts the style with
            // position:absolute. A null or 0 wrap type leaves it out.
            if (getWrapType() != null && getWrapType() != 0) {
                sw.write("position:absolute;");
            }
            
            // The pieces are appended in this fixed order: position, size, z-index, relative
            // position, wrap distances. For example, wrap type 7 with left 10, top 20, width 100,
            // height 50 and z-index 3 gives
            // "position:absolute;left:10;top:20;width:100;height:50;z-index:3;".
            writePositionStyle(sw);
            writeSize(sw);
            writeZIndex(sw);
            writeRelativePosition(sw);
            writeWrapDistances(sw);
            
            sw.flush();
            
            serializer.writeAttribute("style", sw.toString());
        } catch (IOException ex) {
            XMLStreamException exx = new XMLStreamException(ex.getMessage());
            exx.initCause(ex);
            throw exx;
        }
    }
    
    /**
     * 위치와 관련된 style을 기록함.
     *
     * @param  writer  writer.
     * @throws IOException 
     */
    private void writePositionStyle(Writer writer)
        throws IOException {
        
        if (Debug.enabled) {
            Debug.assertTrue(getWrapType() != null, "wrap type must be assigned...", true);
        }

        if (getWrapType() != null) {
            // The Integer is unboxed for the switch. Values 0, and any value outside 1 to 7, write
            // no position at all.
            switch (getWrapType()) {
                case 7: {
                    if (Debug.enabled) {
                        Debug.assertTrue(getLeft() != null && getTop() != null, "left & top must be assigned while the text wrapping style is none...", true);
                    }
                    // For value 7, left and top must both be set, because intValue is called on
                    // them without a null check. They are written as raw numbers with no unit or
                    // conversion, for example "left:10;top:20;".
                    writer.write("left:" + getLeft().intValue() + ";");
                    writer.write("top:" + getTop().intValue() + ";");
                    break;
                }
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                {
                    if (Debug.enabled) {
                        Debug.assertTrue(getMarginLeft() != null || getHorizontalAlignment() != null, true);
                    }

                    // An explicit margin takes precedence over the position keyword. If
                    // toHorizontalPosition returns null, no horizontal position is written.
                    if (getMarginLeft() != null) {
                        // The margin goes through UnitConverter.convert(0, value, 2) and is
                        // printed with Java float formatting plus "pt". A result of 36.0 therefore
                        // prints "margin-left:36.0pt;".
                        float pt = UnitConverter.convert(0, getMarginLeft().intValue(), 2);
                        writer.write("margin-left:" + pt + "pt;");
                    } else if (getHorizontalAlignment() != null) {
                        String position = toHorizontalPosition(getHorizontalAlignment());
                        if (position != null) {
                            writer.write("mso-position-horizontal:" + position + ";");
                        }
                    }

                    if (Debug.enabled) {
                        Debug.assertTrue(getMarginTop() != null || getVerticalAlignment() != null, true);
                    }

                    // The same rule applies vertically: margin-top wins, and a null keyword from
                    // toVerticalPosition writes nothing.
                    if (getMarginTop() != null) {
                        float pt = UnitConverter.convert(0, getMarginTop().intValue(), 2);
                        writer.write("margin-top:" + pt + "pt;");
                    } else if (getVerticalAlignment() != null) {
                        String position = toVerticalPosition(getVerticalAlignment());
                        if (position != null) {
                            writer.write("mso-position-vertical:" + position + ";");
                        }
                    }
                    
                    break;
                }
            }            
        }
    }

    /**
     * zindex와 관련된 style을 기록함.
     *
     * @param  writer  writer.
     * @throws IOException 
     */
    private void writeZIndex(Writer writer)
        throws IOException {
        if (getZIndex() != null) {
            // Written only when a z-index is set, using the value's string form, for example
            // "z-index:3;".
            writer.write("z-index:" + getZIndex() + ";");
        }
    }

    /**
     * 크기와 관련된 style을 기록함.
     *
     * @param  writer  writer.
     * @throws IOException 
     */
    private void writeSize(Writer writer)
        throws IOException {
        if (Debug.enabled) {
            Debug.assertTrue(getWrapType() != null, "wrap type must be assigned...", true);
            Debug.assertTrue(getWidth() != null && getHeight() != null, "width & height must be assigned...", true);    
        }
        
        // Wrap type, width and height must all be set. If any is missing, neither width nor height
        // is written.
        if (getWrapType() != null && getWidth() != null && getHeight() != null) {
            if (getWrapType() == 7) {
                // For value 7, width and height are written raw with no unit, for example
                // "width:100;height:50;". Every other wrap type converts them with UnitConverter
                // and appends "pt".
                writer.write("width:" + getWidth() + ";");
                writer.write("height:" + getHeight() + ";");
            } else {
                float widthPt = UnitConverter.convert(0, getWidth().intValue(), 2);
                float heightPt = UnitConverter.convert(0, getHeight().intValue(), 2);
                
                writer.write("width:" + widthPt + "pt;");
                writer.write("height:" + heightPt + "pt;");
            }
        }
    }

    /**
     * 앵커를 기준으로 한 위치와 관련된 style을 기록함.
     *
     * @param  writer  writer.
     * @throws IOException 
     */
    private void writeRelativePosition(Writer writer)
        throws IOException {
        
        if (Debug.enabled) {
            Debug.assertTrue(getWrapType() != null, "wrap type must be assigned...", true);
        }

        if (getWrapType() != null) {
            // Unboxed once so the two comparisons below don't call the getter again.
            int type = getWrapType();
            
            // Relative anchoring applies only to wrap types other than 0 and 7. Both relatives
            // must be set; if only one is set, neither axis is written.
            if (type != 7 && type != 0) {
                if (Debug.enabled) {
                    Debug.assertTrue(getHorizontalRelative() != null && getVerticalRelative() != null, true);    
                }

                if (getHorizontalRelative() != null && getVerticalRelative() != null) {
                    // A relative value of 2 writes nothing on that axis. Other values are mapped
                    // by toHorizontalRelative, and a null result from it also writes nothing.
                    if (getHorizontalRelative() != 2) {
                        String position = toHorizontalRelative(getHorizontalRelative());
                        if (position != null) {
                            writer.write("mso-position-horizontal-relative:" + position + ";");
                        }
                    }

                    // Same rule for the vertical axis: value 2, or a null keyword from
                    // toVerticalRelative, writes no mso-position-vertical-relative.
                    if (getVerticalRelative() != 2) {
                        String position = toVerticalRelative(getVerticalRelative());
                        if (position != null) {
                            writer.write("mso-position-vertical-relative:" + position + ";");
                        }
                    }
                }
            }
        }
    }

    /**
     * 본문과의 간격과 관련된 style을 기록함.
     *
     * @param  writer  writer.
     * @throws IOException 
     */
    private void writeWrapDistances(Writer writer)
        throws IOException {
        if (Debug.enabled) {
            Debug.assertTrue(getWrapType() != null, "wrap type must be assigned...", true);
        }

        if (getWrapType() != null) {
            // Which distances are written depends on the wrap type. Type 1 writes all four sides,
            // 2 and 3 write left and right, 4 writes top and bottom, and 0, 5, 6 and 7 write none.
            // Any other value reaches default, which writes nothing outside debug builds.
            switch (getWrapType()) {
                case 0:
                case 5:
                case 6:
                case 7:
                {
                    break;
                }
    
                case 1:
                {
                    writeWrapDistanceLeft(writer);
                    writeWrapDistanceRight(writer);
                    writeWrapDistanceTop(writer);
                    writeWrapDistanceBottom(writer);
                    
                    break;
                }
    
                case 2:
                case 3:
                {
                    writeWrapDistanceLeft(writer);
                    writeWrapDistanceRight(writer);
                    
                    break;
                }

                case 4:
                {
                    writeWrapDistanceTop(writer);
                    writeWrapDistanceBottom(writer);

                    break;
                }
    
                default: {
                    if (Debug.enabled) {
                        Debug.assertTrue(false, "Invalid text wrapping value", true);
                    }
                }
            }
        }
    }

    /**
     * 본문과의 간격중 좌측과 관련된 style을 기록함.
     *
     * @param  writer  writer.
     * @throws IOException 
     */
    private void writeWrapDistanceLeft(Writer writer)
        throws IOException {
        if (Debug.enabled) {
            Debug.assertTrue(getWrapDistanceLeft() != null, "wrap distance left must be assigned...", true);    
        }
        
        if (getWrapDistanceLeft() != null) {
            float pt = UnitConverter.convert(0, getWrapDistanceLeft().intValue(), 2);
            
            // A converted distance of exactly zero is left out, as is an unset one. A conversion
            // result of 9.0 writes "mso-wrap-distance-left:9.0pt;".
            if (pt != 0.0f) {
                writer.write("mso-wrap-distance-left:" + pt + "pt;");
            }
        }
    }

    /**
     * 본문과의 간격중 우측과 관련된 style을 기록함.
     *
     * @param  writer  writer.
     * @throws IOException 
     */
    private void writeWrapDistanceRight(Writer writer)
        throws IOException {
        if (Debug.enabled) {
            Debug.assertTrue(getWrapDistanceRight() != null, "wrap distance right must be assigned...", true);    
        }
        
        if (getWrapDistanceRight() != null) {
            float pt = UnitConverter.convert(0, getWrapDistanceRight().intValue(), 2);
            
            // Same rule as the left side: an unset or zero right distance writes nothing.
            if (pt != 0.0f) {
                writer.write("mso-wrap-distance-right:" + pt + "pt;");
            }
        }
    }

    /**
     * 본문과의 간격중 상단과 관련된 style을 기록함.
     *
     * @param  writer  writer.
     * @throws IOException 
     */
    private void writeWrapDistanceTop(Writer writer)
        throws IOException {
        if (Debug.enabled) {
            Debug.assertTrue(getWrapDistanceTop() != null, "wrap distance top must be assigned...", true);    
        }
        
        if (getWrapDistanceTop() != null) {
            float pt = UnitConverter.convert(0, getWrapDistanceTop().intValue(), 2);
            
            // An unset top distance, or one that converts to zero, is omitted.
            if (pt != 0.0f) {
                writer.write("mso-wrap-distance-top:" + pt + "pt;");
            }
        }
    }

    /**
     * 본문과의 간격중 하단과 관련된 style을 기록함.
     *
     * @param  writer  writer.
     * @throws IOException 
     */
    private void writeWrapDistanceBottom(Writer writer)
        throws IOException {
        if (Debug.enabled) {
            Debug.assertTrue(getWrapDistanceBottom() != null, "wrap distance bottom must be assigned...", true);    
        }
        
        if (getWrapDistanceBottom() != null) {
            float pt = UnitConverter.convert(0, getWrapDistanceBottom().intValue(), 2);
            
            // An unset bottom distance, or one that converts to zero, is omitted.
            if (pt != 0.0f) {
                writer.write("mso-wrap-distance-bottom:" + pt + "pt;");
            }
        }
    }

    //=========================================================================
    //
    //  wrap
    //
    //=========================================================================
    
    /**
     * XML 스트림에 그룹요소의 하위 요소인 w10:wrap 요소를 기록함.
     *
     * @param  serializer  XML 스트림.
     * @throws XMLStreamException 
     */
    private void writeWrapElement(XMLStreamWriter serializer)
        throws XMLStreamException {
        // isWrapped decides for the whole element. When it returns false, no w10:wrap is written,
        // and so no type, side or anchor attributes either.
        if (!isWrapped()) {
            return;
        }
        
        serializer.writeStartElement("w10:wrap");
        
        // The attributes are written while the tag is open, in the order type, side, anchorx and
        // anchory, and the element gets no children.
        writeWrapType(serializer);
        writeWrapSide(serializer);
        writeAnchors(serializer);
        
        serializer.writeEndElement();
    }

    /**
     * XML 스트림에 anchors을 기록함.
     *
     * @param  serializer  XML 스트림.
     * @throws XMLStreamException 
     */
    private void writeAnchors(XMLStreamWriter serializer)
        throws XMLStreamException {
        if (Debug.enabled) {
            Debug.assertTrue(getHorizontalRelative() != null && getVerticalRelative() != null, true);    
        }
        
        if (getHorizontalRelative() != null) {
            // Horizontal relative 0 maps to "margin" and 1 to "page". Any other value, or null,
            // writes no anchorx.
            switch (getHorizontalRelative()) {
                case 0: {
                    serializer.writeAttribute("anchorx", "margin");
                    
                    break;
                }
                case 1: {
                    serializer.writeAttribute("anchorx", "page");
                    
                    break;
                }
            }
        }

        if (getVerticalRelative() != null) {
            // The vertical axis uses the same mapping: 0 gives anchory="margin", 1 gives "page",
            // and anything else writes nothing.
            switch (getVerticalRelative()) {
                case 0: {
                    serializer.writeAttribute("anchory", "margin");
                
                    break;
                }
                    
                case 1: {
                    serializer.writeAttribute("anchory", "page");
                
                    break;
                }
            }
        }
    }

    /**
     * XML 스트림에 side 값 w10:wrap@side attribute를 기록함.
     *
     * @param  serializer  XML 스트림.
     * @throws XMLStreamException 
     */
    private void writeWrapSide(XMLStreamWriter serializer)
        throws XMLStreamException {
        
        if (Debug.enabled) {
            Debug.assertTrue(getWrapType() != null, "wrap type must be assigned...", true);
        }

        if (getWrapType() != null) {
            // hasWrapSide, taken from the parent type, decides whether the current wrap type
            // carries a side at all. If it doesn't, no side attribute is written even when a side
            // value is set.
            if (!hasWrapSide(getWrapType())) {
                return;
            }

            if (Debug.enabled) {
                Debug.assertTrue(getWrapSide() != null, "wrap side must be assigned...", true);
            }
            
            if (getWrapSide() != null) {
                // Side 0 writes nothing, 1 to 3 map to left, right and largest, and other values
                // write nothing outside debug builds.
                switch (getWrapSide()) {
                    case 0: {
                        break;
                    }
                    
                    case 1: {
                        serializer.writeAttribute("side", "left");
                        
                        break;
                    }
                
                    case 2: {
                        serializer.writeAttribute("side", "right");
                        
                        break;
                    }
                
                    case 3: {
                        serializer.writeAttribute("side", "largest");
                        
                        break;
                    }
                
                    default: {
                        if (Debug.enabled) {
                            Debug.assertTrue(false, "Invalid text wrapping style value", true);
                        }
                    }
                }
            }
        }
    }



    /**
     * XML 스트림에 type 값 w10:wrap@type attribute를 기록함.
     *
     * @param  serializer  XML 스트림.
     * @throws XMLStreamException 
     */
    private void writeWrapType(XMLStreamWriter serializer)
        throws XMLStreamException {
        if (Debug.enabled) {
            Debug.assertTrue(getWrapType() != null, "wrap type must be assigned...", true);
        }
        
        if (getWrapType() != null) {
            // Only values 1 to 4 produce a type attribute. Because isWrapped can return true for
            // other types, a wrap element may have no type. For example, wrap type 5 with
            // horizontal relative 1 and no vertical relative gives anchorx="page", plus a side
            // only if hasWrapSide allows it.
            switch (getWrapType()) {
                case 7: {
                    break;
                }
            
                case 1: {
                    serializer.writeAttribute("type", "square");
                    break;
                }
                
                case 2: {
                    serializer.writeAttribute("type", "tight");
                    break;
                }
                
                case 3: {
                    serializer.writeAttribute("type", "through");
                    break;
                }
                
                case 4: {
                    serializer.writeAttribute("type", "topAndBottom");
                    break;
                }
            }
        }
    }

    /**
     * w10:wrap 요소를 기록해야 하는지 여부를 판단함.
     * 
     * @return w10:wrap 요소를 기록해야 하면 true, 아니면 false을 반환함.
     */
    private boolean isWrapped() {
        if (Debug.enabled) {
            Debug.assertTrue(getWrapType() != null, "wrap type must be assigned...", true);
        }

        if (getWrapType() != null) {
            // A null wrap type skips the switch and returns false below.
            switch (getWrapType()) {
                case 0:
                case 7: { 
                    return false;
                }
                
                case 1:
                case 2:
                case 3:
                case 4: {
                    return true;
                }
                
                // Wrap types other than 0 to 4 and 7 still get a w10:wrap when either relative
                // value is 0 or 1, because those are the only values writeAnchors turns into
                // anchorx or anchory. An unset relative is neither.
                default: {
                    if (getHorizontalRelative() != null && (getHorizontalRelative() == 0 || getHorizontalRelative() == 1) ||
                        getVerticalRelative() != null && (getVerticalRelative() == 0 || getVerticalRelative() == 1))
                        return true;
                }
            }
        }
        
        // Reached for a null wrap type, or from the default case when neither relative is 0 or 1.
        return false;
    }

    //=========================================================================
    //
    //   anchorlock 
    //
    //=========================================================================
    
    /**
     * XML 스트림에 그룹요소의 하위 요소인 w10:anchorlock 요소를 기록함.
     *
     * @param  serializer  XML 스트림.
     * @throws XMLStreamException 
     */
    private void writeAnchorLock(XMLStreamWriter serializer)
        throws XMLStreamException {
        if (Debug.enabled) {
            Debug.assertTrue(getWrapType() != null, "wrap type must be assigned...", true);
        }

        if (getWrapType() != null) {
            // Wrap types 0 and 7 never get an anchor lock; other types get one only when the
            // anchor lock is Boolean TRUE.
            if (getWrapType() == 7 || getWrapType() == 0) {
                return;
            }

            if (Debug.enabled) {
                Debug.assertTrue(getAnchorLock() != null, "anchorlock must be assigned...", true);    
            }
            
            if (getAnchorLock() != null && getAnchorLock()) {
                // writeEmptyElement opens and closes the element in one call, so no
                // writeEndElement follows.
                serializer.writeEmptyElement("w10:anchorlock");
            }
        }
    }

    //=========================================================================
    //
    //   allowoverlap
    //
    //=========================================================================
    
    /**
     * XML 스트림에 그룹요소의 attribute인 o:allowoverlap을 기록함.
     * 겹침을 허용하지 않을 때만 "f"를 기록함.
     *
     * @param  serializer  XML 스트림.
     * @throws XMLStreamException 
     */
    private void writeAllowOverlap(XMLStreamWriter serializer)
        throws XMLStreamException {
        if (Debug.enabled) {
            Debug.assertTrue(getWrapType() != null, "wrap type must be assigned...", true);
        }

        if (getWrapType() != null) {
            // Wrap types 0 and 7 skip this attribute. Otherwise o:allowoverlap is written only as
            // "f" when allowOverlap is explicitly false; true or null leave it out.
            if (getWrapType() == 7 || getWrapType() == 0) {
                return;
            }

            if (Debug.enabled) {
                Debug.assertTrue(getAllowOverlap() != null, "allowoverlap must be assigned...", true);    
            }
            
            if (getAllowOverlap() != null && getAllowOverlap() == false) {
                serializer.writeAttribute("o:allowoverlap", "f");
            }
        }
    }

    //=========================================================================
    //
    //   allowincell
    //
    //=========================================================================
    
    /**
     * XML 스트림에 그룹요소의 attribute인 o:allowincell을 기록함.
     * 세로상대위치값이 3일 때만, 허용하지 않는 경우 "f"를 기록함.
     *
     * @param  serializer  XML 스트림.
     * @throws XMLStreamException 
     */
    private void writeAllowInCell(XMLStreamWriter serializer)
        throws XMLStreamException {
        if (Debug.enabled) {
            Debug.assertTrue(getWrapType() != null, "wrap type must be assigned...", true);
        }

        // Both the wrap type and the vertical relative must be set, or the attribute is skipped.
        if (getWrapType() != null && getVerticalRelative() != null) {
            if (getWrapType() == 7 || getWrapType() == 0) {
                return;
            }

            if (Debug.enabled) {
                Debug.assertTrue(getVerticalRelative() != null, "vertical relative must be assigned in advance.", true);
            }
            
            if (getVerticalRelative() != null) {
                // Only vertical relative 3 can produce the attribute. For example, wrap type 1
                // with vertical relative 3 and allowInCell false writes o:allowincell="f", while
                // true or null write nothing.
                if (getVerticalRelative() != 3) {
                    return;
                }
                
                if (Debug.enabled) {
                    Debug.assertTrue(getAllowInCell() != null, "allowincell must be assigned...", true);    
                }
                
                if (getAllowInCell() != null && getAllowInCell() == false) {
                    serializer.writeAttribute("o:allowincell", "f");
                }        
            }
        }
    }
}
