/*
 * Holds the table-level properties of a WordprocessingML table in one map keyed by PropertyKey,
 * and writes them out as a w:tblPr element through a StAX XMLStreamWriter. Setters store boxed
 * values under fixed keys, getters cast them back, and the write methods read through the getters.
 * Each write method emits its child only when the value is set and is not one the code leaves out.
 * When Debug.enabled, the positioning setters check that text wrapping was set first, so
 * setTextWrapping must be called before them. normalize walks the map and, through
 * hasEffectiveProperty, drops entries that the parent TableStyle chain or the key's default
 * already supply.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.IntValues;
import com.tf.writefilter.xmlmodel.PropertyKey;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * The class keeps one map for all values rather than a field per property, so presence in the map
 * is what decides whether each child element is written.
 */
public class TableProperties implements XmlWritable, BorderContainer {

    /**
     * writeBidiVisual compares the stored Boolean against FLAG_TRUE to choose between the bare
     * element and the val="off" form.
     */
    public static final boolean FLAG_FALSE = false;
    public static final boolean FLAG_TRUE = true;
    public static final long DEFAULT_TWIPS = 480;
    public static final int DEFAULT_MODE = 0;
    /**
     * These bounds are read only by the Debug.enabled range checks in the setters; nothing here
     * clamps a stored value to them.
     */
    public static final int MAX_TWIPS = 31678;
    public static final int DEFAULT_TYPE = 0;
    public static final int MAX_PERCENT = 5000;
    public static final int DEFAULT_WRAP = 0;
    public static final int MAX_SPACING = 1213;
    public static final int MIN_OFFSET = -21597;
    public static final int MAX_OFFSET = 21597;
    public static final int DEFAULT_ANCHOR = 0;
    public static final int MAX_TWIPS_ALT = 31678;
    public static final int MIN_TWIPS = -31678;
    public static final int MAX_WIDTH = 31678;
    public static final int MIN_WIDTH = -31678;
    public static final int MAX_INDENT = 31678;

    /**
     * Maps each PropertyKey to a boxed value whose type must match the cast in the matching
     * getter, for example Integer for KEY_JC and Double for KEY_W_VALUE. A value stored directly
     * under a key with the wrong type fails with ClassCastException only when that getter runs.
     */
    protected Hashtable properties = new Hashtable();

    /**
     * The table style this set belongs to. hasEffectiveProperty starts from it to find inherited
     * values, and when it is null only the key's default counts.
     */
    private TableStyle parent;

    // results of compareProperty
    public static final int COMPARISION_UNDEFINED = 0;
    public static final int COMPARISION_SAME = 1;
    public static final int COMPARISION_DIFFERENT = 2;

    /**
     * Writes nothing at all when the map is empty, so an unset property set leaves no empty
     * w:tblPr behind. The call order below fixes the order of the children inside w:tblPr, so
     * moving a call reorders the output.
     */
    public void write(WriteContext pContext, XMLStreamWriter xs)
    throws XMLStreamException {
        if (properties.isEmpty()) {
            return;
        }

        xs.writeStartElement("w:tblPr");

        writeStyle(xs);
        writePositioning(xs);
        writeOverlap(xs);
        writeBidiVisual(xs);
        writeRowBandSize(xs);
        writeColBandSize(xs);
        writeExceptionParts(pContext, xs);

        xs.writeEndElement(); // w:tblPr
    }

    /**
     * Writes the children from w:tblW to w:tblLook, the parts that a row's w:tblPrEx may also hold.
     */
    protected void writeExceptionParts(WriteContext pContext, XMLStreamWriter xs)
    throws XMLStreamException {
        // Same fixed order as write: each helper returns without output when its value is absent.
        // Borders and shading delegate to their own objects with the same context.
        writeWidth(xs);
        writeJustification(xs);
        writeCellSpacing(xs);
        writeIndent(xs);
        if (getBorders() != null)
            getBorders().write(pContext, xs);
        if (getShading() != null)
            getShading().write(pContext, xs);
        writeLayout(xs);
        writeCellMargins(pContext, xs);
        writeLook(xs);
    }

    /**
     * Writes w:tblStyle with the stored style string as w:val, or nothing when no style is set.
     */
    public void writeStyle(XMLStreamWriter xs) throws XMLStreamException {
        if (getStyle() != null) {
            xs.writeStartElement("w:tblStyle");
            xs.writeAttribute("w:val", getStyle().toString());
            xs.writeEndElement();
        }
    }

    /**
     * Returns without output when the set is read only, which setReadOnly controls, or when no
     * width type is stored.
     */
    public void writeWidth(XMLStreamWriter xs) throws XMLStreamException {
        if (isReadOnly())
            return;

        if (getWidthType() == null)
            return;

        // The type picks both the w:w text and, through WIDTH_TYPES[i], the w:type name.
        // setWidthType accepts 1, 2 and 3 under its debug check.
        int i = getWidthType().intValue();

        xs.writeStartElement("w:tblW");

        String value = null;
        switch (i) {
            // Type 1 always writes "0" and ignores any stored width value.
            case 1:
                value = "0";
                break;
            // Types 2 and 3 write the stored Double truncated by longValue, so 4320.9 becomes
            // "4320" and 50.0 becomes "50"; setWidthValue must have been called first.
            case 2:
            case 3:
                if (Debug.enabled)
                    Debug.check( this.getWidthValue() != null,
                        "테이블 너비값이 설정되지 않았습니다.", true);
                value = String.valueOf(this.getWidthValue().longValue());
                break;
            default:
                if (Debug.enabled)
                    Debug.check( false, "타입이 잘못 되었습니다." + i, true);
                break;
        }

        xs.writeAttribute("w:w", value);
        xs.writeAttribute("w:type", WIDTH_TYPES[i]);
        xs.writeEndElement();
    }

    /**
     * Writes w:jc from JUSTIFICATION_VALUES indexed by the stored value. setJustification accepts
     * 0 to 3 under its debug check.
     */
    public void writeJustification(XMLStreamWriter xs) throws XMLStreamException {
        if (this.getJustification() == null)
            return;

        if (Debug.enabled)
            Debug.check( this.getJustification() != null,
                "테이블의 정렬값이 설정되지 않았습니다.", true);

        // Justification 0 is treated as the unwritten case, so no w:jc element appears for it.
        if (this.getJustification().intValue() == 0)
            return;

        xs.writeStartElement("w:jc");
        xs.writeAttribute("w:val", JUSTIFICATION_VALUES[this.getJustification().intValue()]);
        xs.writeEndElement();

    }

    /**
     * Writes w:tblCellSpacing. Types 0 and 1 write a width of "0", and the type index also selects
     * the w:type name from WIDTH_TYPES.
     */
    public void writeCellSpacing(XMLStreamWriter xs) throws XMLStreamException {
        if (this.getCellSpacingType() == null)
            return;

        int i = this.getCellSpacingType().intValue();
        xs.writeStartElement("w:tblCellSpacing");

        String value = null;
        switch (i) {
            case 0:
            case 1:
                value = "0";
                break;

            // Type 3 writes half of the stored spacing using integer division, so a stored 200
            // becomes "100" and 201 also becomes "100".
            case 3:
                if (Debug.enabled)
                    Debug.check( this.getCellSpacingW() != null, "값이 설정되지 않았습니다.", true);
                value = String.valueOf(this.getCellSpacingW().intValue() / 2);

                break;
            default:
                if (Debug.enabled)
                    Debug.check( false, "타입이 잘못 되었습니다.", true);
                break;
        }

        xs.writeAttribute("w:w", value);
        xs.writeAttribute("w:type", WIDTH_TYPES[i]);
        xs.writeEndElement();

    }

    /**
     * Writes w:tblInd only when an indent type is stored. The type selects the w:type name from
     * WIDTH_TYPES.
     */
    public void writeIndent(XMLStreamWriter xs) throws XMLStreamException {
        if (this.getIndentType() == null)
            return;
        int i = 1;
        if (this.getIndentType() != null) {
            i = this.getIndentType().intValue();
        }
        xs.writeStartElement("w:tblInd");

        String value = null;
        switch (i) {
            // Type 1 writes "0" whatever indent width is stored.
            case 1:
                value = "0";
                break;
            // Types 2 and 3 both write the stored indent width unchanged, so setIndentW must have
            // been called; its debug check bounds it to MIN_OFFSET through MAX_OFFSET.
            case 2:
                if (Debug.enabled) {
                    Debug.check( this.getIndentW() != null,
                        "tblInd_w값이 설정되지 않았습니다.", true);
                }
                value = String.valueOf(this.getIndentW().intValue());
                break;
            case 3:
                if (Debug.enabled) {
                    Debug.check( this.getIndentW() != null,
                        "tblInd_w 값이 설정되지 않았습니다.", true);
                }
                value = String.valueOf(this.getIndentW().intValue());
                break;

            default:
                if (Debug.enabled)
                    Debug.check( false, "타입이 잘못 되었습니다.", true);
                break;
        }

        xs.writeAttribute("w:w", value);
        xs.writeAttribute("w:type", WIDTH_TYPES[i]);
        xs.writeEndElement();
    }

    /**
     * Layout 0 is left out, matching the value KEY_LAYOUT is built with below; any other value is
     * looked up in LAYOUT_VALUES.
     */
    public void writeLayout(XMLStreamWriter xs) throws XMLStreamException {
        if (this.getLayout() == null)
            return;

        if (this.getLayout().intValue() == 0)
            return;
        xs.writeStartElement("w:tblLayout");

        xs.writeAttribute("w:type", LAYOUT_VALUES[this.getLayout().intValue()]);

        xs.writeEndElement();
    }

    /**
     * Overlap is written only when it is set, wrapping is not explicitly false and the value is
     * nonzero. A null wrapping still lets it through, so only a stored false suppresses it.
     */
    public void writeOverlap(XMLStreamWriter xs) throws XMLStreamException {
        if (this.getOverlap() == null)
            return;

        if (Debug.enabled)
            Debug.check( this.getTextWrapping() != null, "text wrapping 설정 안됨", true);
        // text wrapping이 none이면 overlap은 쓰지 않음
        if (this.getTextWrapping() != null && !this.getTextWrapping().booleanValue())
            return;

        if (this.getOverlap().intValue() == 0)
            return;
        xs.writeStartElement("w:tblOverlap");

        // Overlap 0 has already returned above; an overlap of 1 is written as Never.
        switch (this.getOverlap().intValue()) {
            case 0:
                xs.writeAttribute("w:val", "Allow");
                break;
            case 1:
                xs.writeAttribute("w:val", "Never");
                break;
        }
        xs.writeEndElement();
    }

    /**
     * A true flag writes the bare w:bidiVisual element, a false flag writes it with w:val="off",
     * and an unset flag writes nothing, so false and unset give different output.
     */
    public void writeBidiVisual(XMLStreamWriter xs) throws XMLStreamException {
        if (this.getBidiVisual() != null) {
            if (this.getBidiVisual().booleanValue() == FLAG_TRUE) {
                xs.writeEmptyElement("w:bidiVisual");
            } else {
                xs.writeStartElement("w:bidiVisual");
                xs.writeAttribute("w:val", "off");
                xs.writeEndElement();
            }
        }
    }

    /**
     * Writes the stored row band count as decimal text, for example 1 becomes w:val="1".
     */
    public void writeRowBandSize(XMLStreamWriter xs) throws XMLStreamException {
        if (this.getRowBandSize() == null)
            return;

        xs.writeStartElement("w:tblStyleRowBandSize");
        xs.writeAttribute("w:val", Integer.toString(this.getRowBandSize().intValue()));
        xs.writeEndElement();
    }

    /**
     * Same shape as the row band size, for the column band count.
     */
    public void writeColBandSize(XMLStreamWriter xs) throws XMLStreamException {
        if (this.getColBandSize() == null)
            return;
        xs.writeStartElement("w:tblStyleColBandSize");
        xs.writeAttribute("w:val", Integer.toString(this.getColBandSize().intValue()));
        xs.writeEndElement();
    }

    /**
     * Writes the look bits as upper-case hex padded to at least four digits, so a stored 0x4A0 is
     * written as "04A0".
     */
    public void writeLook(XMLStreamWriter xs) throws XMLStreamException {
        if (this.getLook() == null)
            return;

        xs.writeStartElement("w:tblLook");

        xs.writeAttribute("w:val", this.toPaddedHex(this.getLook().longValue()).toUpperCase());

        xs.writeEndElement();
    }

    /**
     * Positioning is skipped when text wrapping is explicitly false; a null wrapping does not stop
     * it.
     */
    public void writePositioning(XMLStreamWriter xs) throws XMLStreamException {
        if (this.getTextWrapping() != null && !this.getTextWrapping().booleanValue())
            return;

        // Returns when none of the ten positioning values is stored. If the only stored value is
        // one the code below omits, such as a vertAnchor of 1, an empty w:tblpPr is still written.
        if (this.getLeftFromText() == null && this.getRightFromText() == null && this.getTopFromText() == null
            && this.getBottomFromText() == null && this.getVertAnchor() == null && this.getHorzAnchor() == null
            && this.getTblpX() == null && this.getTblpXSpec() == null && this.getTblpY() == null && this.getTblpYSpec() == null)
            return;

        xs.writeStartElement("w:tblpPr");

        // Each distance from text is written only when it is set and nonzero, so a stored 0 gives
        // the same output as an unset value.
        if (this.getLeftFromText() != null && this.getLeftFromText().intValue() != 0) {
            xs.writeAttribute("w:leftFromText", String.valueOf(this.getLeftFromText().intValue()));
        }
        if (this.getRightFromText() != null && this.getRightFromText().intValue() != 0) {
            xs.writeAttribute("w:rightFromText", String.valueOf(this.getRightFromText().intValue()));
        }
        if (this.getTopFromText() != null && this.getTopFromText().intValue() != 0) {
            xs.writeAttribute("w:topFromText", String.valueOf(this.getTopFromText().intValue()));
        }
        if (this.getBottomFromText() != null && this.getBottomFromText().intValue() != 0) {
            xs.writeAttribute("w:bottomFromText", String.valueOf(this.getBottomFromText().intValue()));
        }
        // Vertical anchor 1 is not written; 0 writes "text" and 2 writes "page".
        if (this.getVertAnchor() != null && this.getVertAnchor().intValue() != 1) {
            switch (this.getVertAnchor().intValue()) {
                case 0:
                    xs.writeAttribute("w:vertAnchor", "text");
                    break;
                case 1:
                    xs.writeAttribute("w:vertAnchor", "margin");
                    break;
                case 2:
                    xs.writeAttribute("w:vertAnchor", "page");
                    break;
            }
        }
        // Horizontal anchor 0 is not written; other values index HORZ_ANCHOR_VALUES, and
        // setHorzAnchor accepts 0 to 2 under its debug check.
        if (this.getHorzAnchor() != null && (this.getHorzAnchor().intValue() != 0)) {
            xs.writeAttribute("w:horzAnchor", HORZ_ANCHOR_VALUES[this.getHorzAnchor().intValue()]);
        }

        // An absolute tblpX takes precedence: tblpXSpec is written only when no tblpX is stored.
        // The setters reject having both under Debug.enabled.
        if (this.getTblpX() != null) {
            xs.writeAttribute("w:tblpX", String.valueOf(this.getTblpX().intValue()));
        } else if (this.getTblpXSpec() != null) {

            switch (this.getTblpXSpec().intValue()) {
                case 0:
                    xs.writeAttribute("w:tblpXSpec", "left");
                    break;
                case 1:
                    xs.writeAttribute("w:tblpXSpec", "center");
                    break;
                case 2:
                    xs.writeAttribute("w:tblpXSpec", "right");
                    break;
                case 3:
                    xs.writeAttribute("w:tblpXSpec", "inside");
                    break;
                case 4:
                    xs.writeAttribute("w:tblpXSpec", "outside");
                    break;

                default:
                    if (Debug.enabled)
                        Debug.check( false, true);
                    break;
            }

        }

        // As for X, an absolute tblpY wins over tblpYSpec, and the spec switch is reached only
        // when no tblpY is stored.
        if (this.getTblpY() != null) {
            xs.writeAttribute("w:tblpY", String.valueOf(this.getTblpY().intValue()));
        } else if (this.getTblpYSpec() != null) {

            switch (this.getTblpYSpec().intValue()) {
                case 0:
                    xs.writeAttribute("w:tblpYSpec", "inline");
                    break;
                case 1:
                    xs.writeAttribute("w:tblpYSpec", "top");
                    break;
                case 2:
                    xs.writeAttribute("w:tblpYSpec", "center");
                    break;
                case 3:
                    xs.writeAttribute("w:tblpYSpec", "bottom");
                    break;
                case 4:
                    xs.writeAttribute("w:tblpYSpec", "inside");
                    break;
                case 5:
                    xs.writeAttribute("w:tblpYSpec", "outside");
                    break;

                default:
                    if (Debug.enabled)
                        Debug.check( false, true);
                    break;
            }

        }
        xs.writeEndElement(); // ppr

    }

    /**
     * Delegates to the stored CellMargins object, passing the same write context, and writes
     * nothing when none is set.
     */
    public void writeCellMargins(WriteContext pContext, XMLStreamWriter xs)
    throws XMLStreamException {
        if (this.getCellMargins() != null)
            getCellMargins().write(pContext, xs);
    }

    /**
     * Left-pads the lower-case hex text of the value with zeros to four characters. The loop runs
     * 4 minus the length times, so 0x1F becomes "001F" after upper-casing in writeLook, while
     * 0x12345 keeps its five digits.
     */
    private String toPaddedHex(long aValue) {
        StringBuffer ret = new StringBuffer(Long.toHexString(aValue));
        for (int i = 4 - ret.length(); i > 0; i--) {
            ret.insert(0, '0');
        }

        return ret.toString();
    }

    /**
     * Returns null when wrapping was never set, which the write methods treat differently from an
     * explicit false.
     */
    public Boolean getTextWrapping() {
        return (Boolean)properties.get(KEY_TEXT_WRAPPING);
    }

    public Integer getJustification() {
        return (Integer)properties.get(KEY_JC);
    }

    public Integer getCellSpacingType() {
        return (Integer)properties.get(KEY_CELL_SPACING_TYPE);
    }

    public Integer getCellSpacingW() {
        return (Integer)properties.get(KEY_CELL_SPACING_W);
    }

    public Integer getIndentType() {
        return (Integer)properties.get(KEY_IND_TYPE);
    }

    public Integer getIndentW() {
        return (Integer)properties.get(KEY_IND_W);
    }

    public Integer getOverlap() {
        return (Integer)properties.get(KEY_OVERLAP);
    }

    public Integer getBottomFromText() {
        return (Integer)properties.get(KEY_PPR_BOTTOM_FROM_TEXT);
    }

    public Integer getHorzAnchor() {
        return (Integer)properties.get(KEY_PPR_HORZ_ANCHOR);
    }

    public Integer getLeftFromText() {
        return (Integer)properties.get(KEY_PPR_LEFT_FROM_TEXT);
    }

    public Integer getRightFromText() {
        return (Integer)properties.get(KEY_PPR_RIGHT_FROM_TEXT);
    }

    public Integer getTblpX() {
        return (Integer)properties.get(KEY_PPR_TBLP_X);
    }

    public Integer getTblpXSpec() {
        return (Integer)properties.get(KEY_PPR_TBLP_X_SPEC);
    }

    public Integer getTblpY() {
        return (Integer)properties.get(KEY_PPR_TBLP_Y);
    }

    public Integer getTblpYSpec() {
        return (Integer)properties.get(KEY_PPR_TBLP_Y_SPEC);
    }

    public Integer getTopFromText() {
        return (Integer)properties.get(KEY_PPR_TOP_FROM_TEXT);
    }

    public Integer getVertAnchor() {
        return (Integer)properties.get(KEY_PPR_VERT_ANCHOR);
    }

    public String getStyle() {
        return (String)properties.get(KEY_STYLE);
    }

    /**
     * The width type decides how writeWidth renders the value and which range setWidthValue
     * checks.
     */
    public Integer getWidthType() {
        return (Integer)properties.get(KEY_W_TYPE);
    }

    /**
     * Stored as a Double, unlike the other numeric values, and truncated to a long when written.
     */
    public Double getWidthValue() {
        return (Double)properties.get(KEY_W_VALUE);
    }

    public Integer getLayout() {
        return (Integer)properties.get(KEY_LAYOUT);
    }

    public TableBorders getBorders() {
        return (TableBorders)properties.get(KEY_BORDERS);
    }

    /**
     * Stored as a Long so that setLook can hold values up to 0xffffffff.
     */
    public Long getLook() {
        return (Long)properties.get(KEY_LOOK);
    }

    public Shading getShading() {
        return (Shading)properties.get(KEY_SHD);
    }

    public CellMargins getCellMargins() {
        return (CellMargins)properties.get(KEY_CELL_MAR);
    }

    public Boolean getBidiVisual() {
        return (Boolean)properties.get(KEY_BIDI_VISUAL);
    }

    public Integer getRowBandSize() {
        return (Integer)properties.get(KEY_ROW_BAND_SIZE);
    }

    public Integer getColBandSize() {
        return (Integer)properties.get(KEY_COL_BAND_SIZE);
    }

    /**
     * Set only through the protected setReadOnly; when true, writeWidth writes nothing even if a
     * width is stored.
     */
    private boolean readOnly = false;

    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * Must be called before the positioning setters and setOverlap, whose debug checks require a
     * stored and true wrapping value.
     */
    public void setTextWrapping(boolean pTextWrapping) {
        if (Debug.enabled)
            Debug.check( (!pTextWrapping || pTextWrapping), "Invalid Value", true);
        properties.put(KEY_TEXT_WRAPPING, pTextWrapping);
    }

    public void setJustification(int pJustification) {
        if (Debug.enabled)
            Debug.check( (pJustification >= 0 && pJustification <= 3), "Invalid Value", true);
        properties.put(KEY_JC, IntValues.of(pJustification));
    }

    /**
     * Accepts 0 or 3 under the debug check, although writeCellSpacing also handles type 1.
     */
    public void setCellSpacingType(int pCellSpacingType) {
        if (Debug.enabled)
            Debug.check( pCellSpacingType == 0 ||
                pCellSpacingType == 3, "Invalid Value", true);
        properties.put(KEY_CELL_SPACING_TYPE, IntValues.of(pCellSpacingType));
    }

    /**
     * Requires the spacing type to be set first when Debug.enabled; the stored value is twice what
     * writeCellSpacing emits for type 3.
     */
    public void setCellSpacingW(int pCellSpacingW) {
        if (Debug.enabled)
            Debug.check( getCellSpacingType() != null, "type이 설정되지 않았습니다.", true);
        if (Debug.enabled)
            Debug.check( getCellSpacingType().intValue() != 1,
                    "type이 auto일 때는 이 값을 설정할 수 없습니다.", true);
        if (Debug.enabled)
            Debug.check( (pCellSpacingW >= 0 && pCellSpacingW <= MAX_SPACING), "Invalid Value", true);
        properties.put(KEY_CELL_SPACING_W, IntValues.of(pCellSpacingW));
    }

    /**
     * The debug check accepts types 1 and 3; setIndentW must follow, because its own check
     * requires a stored type.
     */
    public void setIndentType(int pIndentType) {
        if (Debug.enabled)
            Debug.check( (pIndentType == 1 ||
                pIndentType == 3), "Invalid Value", true);
        properties.put(KEY_IND_TYPE, IntValues.of(pIndentType));
    }

    public void setIndentW(int pIndentW) {
        if (Debug.enabled)
            Debug.check( getIndentType() != null, "type이 설정되지 않았습니다.", true);
        if (Debug.enabled)
            Debug.check( pIndentW >= MIN_OFFSET &&
            pIndentW <= MAX_OFFSET, "Invalid Value", true);
        properties.put(KEY_IND_W, IntValues.of(pIndentW));
    }

    /**
     * Under Debug.enabled, requires wrapping to be set and true before the overlap is stored; with
     * debugging off the value is stored regardless.
     */
    public void setOverlap(int pOverlap) {
        if (Debug.enabled)
            Debug.check( (pOverlap == 0 || pOverlap == 1), "Invalid Value", true);
        if (Debug.enabled)
            Debug.check( this.getTextWrapping() != null, "tblTextwrapping이 설정 안됨.", true);
        if (Debug.enabled)
            Debug.check( this.getTextWrapping().booleanValue(),
                    "text wrapping이 around일 때만 설정 가능");
        properties.put(KEY_OVERLAP, IntValues.of(pOverlap));
    }

    /**
     * Like the other distance setters, requires wrapping to be set and true under Debug.enabled
     * and bounds the distance to 0 through MAX_TWIPS.
     */
    public void setBottomFromText(int pBottomFromText) {
        if (Debug.enabled)
            Debug.check( this.getTextWrapping() != null, "Text Wrapping이 먼저 설정되어야 합니다.", true);
        if (Debug.enabled)
            Debug.check( this.getTextWrapping().booleanValue(),
                    "Text Wrapping이 none일 때는 설정 불가", true);
        if (Debug.enabled)
            Debug.check( (pBottomFromText >= 0 && pBottomFromText <= MAX_TWIPS), "Invalid Value", true);
        properties.put(KEY_PPR_BOTTOM_FROM_TEXT, IntValues.of(pBottomFromText));
    }

    public void setLeftFromText(int pLeftFromText) {
        if (Debug.enabled)
            Debug.check( this.getTextWrapping() != null, "Text Wrapping이 먼저 설정되어야 합니다.", true);
        if (Debug.enabled)
            Debug.check( this.getTextWrapping().booleanValue(),
                    "Text Wrapping이 none일 때는 설정 불가", true);
        if (Debug.enabled)
            Debug.check( (pLeftFromText >= 0 && pLeftFromText <= MAX_TWIPS), "Invalid Value", true);
        properties.put(KEY_PPR_LEFT_FROM_TEXT, IntValues.of(pLeftFromText));
    }

    public void setRightFromText(int pRightFromText) {
        if (Debug.enabled)
            Debug.check( this.getTextWrapping() != null, "Text Wrapping이 먼저 설정되어야 합니다.", true);
        if (Debug.enabled)
            Debug.check( this.getTextWrapping().booleanValue(),
                    "Text Wrapping이 none일 때는 설정 불가", true);
        if (Debug.enabled)
            Debug.check( (pRightFromText >= 0 && pRightFromText <= MAX_TWIPS), "Invalid Value", true);
        properties.put(KEY_PPR_RIGHT_FROM_TEXT, IntValues.of(pRightFromText));
    }

    public void setTopFromText(int pTopFromText) {
        if (Debug.enabled)
            Debug.check( this.getTextWrapping() != null, "Text Wrapping이 먼저 설정되어야 합니다.", true);
        if (Debug.enabled)
            Debug.check( this.getTextWrapping().booleanValue(),
                    "Text Wrapping이 none일 때는 설정 불가", true);
        if (Debug.enabled)
            Debug.check( (pTopFromText >= 0 && pTopFromText <= MAX_TWIPS), "Invalid Value", true);
        properties.put(KEY_PPR_TOP_FROM_TEXT, IntValues.of(pTopFromText));
    }

    /**
     * The absolute X position may be negative, down to MIN_TWIPS, and must not coexist with a
     * stored tblpXSpec.
     */
    public void setTblpX(int pTblpX) {
        if (Debug.enabled)
            Debug.check( this.getTextWrapping() != null, "Text Wrapping이 먼저 설정되어야 합니다.", true);
        if (Debug.enabled)
            Debug.check( this.getTextWrapping().booleanValue(),
                    "Text Wrapping이 none일 때는 설정 불가", true);
        if (Debug.enabled)
            Debug.check( (pTblpX >= MIN_TWIPS && pTblpX <= MAX_TWIPS), "Invalid Value", true);
        if (Debug.enabled)
            Debug.check( !properties.containsKey(KEY_PPR_TBLP_X_SPEC),
                    "tblpPr_tblpXSpec이 설정되어 있음. 동시 설정 불가");
        properties.put(KEY_PPR_TBLP_X, IntValues.of(pTblpX));
    }

    public void setTblpY(int pTblpY) {
        if (Debug.enabled)
            Debug.check( this.getTextWrapping() != null, "Text Wrapping이 먼저 설정되어야 합니다.", true);
        if (Debug.enabled)
            Debug.check( this.getTextWrapping().booleanValue(),
                    "Text Wrapping이 none일 때는 설정 불가", true);
        if (Debug.enabled)
            Debug.check( (pTblpY >= MIN_TWIPS && pTblpY <= MAX_TWIPS), "Invalid Value", true);
        if (Debug.enabled)
            Debug.check( !properties.containsKey(KEY_PPR_TBLP_Y_SPEC),
                    "tblpPr_tblpYSpec이 설정되어 있음. 동시 설정 불가", true);
        properties.put(KEY_PPR_TBLP_Y, IntValues.of(pTblpY));
    }

    /**
     * The spec accepts 0 to 4, matching the five cases in writePositioning, and must not coexist
     * with a stored tblpX.
     */
    public void setTblpXSpec(int pTblpXSpec) {
        if (Debug.enabled)
            Debug.check( this.getTextWrapping() != null, "Text Wrapping이 먼저 설정되어야 합니다.", true);
        if (Debug.enabled)
            Debug.check( this.getTextWrapping().booleanValue(),
                    "Text Wrapping이 none일 때는 설정 불가", true);
        if (Debug.enabled)
            Debug.check( (pTblpXSpec >= 0 && pTblpXSpec <= 4), "Invalid Value", true);
        if (Debug.enabled)
            Debug.check( !properties.containsKey(KEY_PPR_TBLP_X),
                    "tblpPr_tblpX가 설정되어 있음, 동시 설정 불가", true);
        properties.put(KEY_PPR_TBLP_X_SPEC, IntValues.of(pTblpXSpec));
    }

    /**
     * Besides wrapping, this setter also requires a vertical anchor to be stored first when
     * Debug.enabled; it accepts 0 to 5 and excludes a stored tblpY.
     */
    public void setTblpYSpec(int pTblpYSpec) {
        if (Debug.enabled)
            Debug.check( this.getTextWrapping() != null, "Text Wrapping이 먼저 설정되어야 합니다.", true);
        if (Debug.enabled)
            Debug.check( this.getTextWrapping().booleanValue(),
                    "Text Wrapping이 none일 때는 설정 불가", true);
        if (Debug.enabled)
            Debug.check( this.getVertAnchor() != null, "Vertical Anchor가 먼저 설정되어야 함.", true);
        if (Debug.enabled)
            Debug.check( (pTblpYSpec >= 0 && pTblpYSpec <= 5), "Invalid Value", true);
        if (Debug.enabled)
            Debug.check( !properties.containsKey(KEY_PPR_TBLP_Y),
                    "tblpPr_tblpY가 설정되어 있음, 동시 설정 불가", true);
        properties.put(KEY_PPR_TBLP_Y_SPEC, IntValues.of(pTblpYSpec));
    }

    public void setHorzAnchor(int pHorzAnchor) {
        if (Debug.enabled)
            Debug.check( this.getTextWrapping() != null, "Text Wrapping이 먼저 설정되어야 합니다.", true);
        if (Debug.enabled)
            Debug.check( this.getTextWrapping().booleanValue(),
                    "Text Wrapping이 none일 때는 설정 불가", true);
        if (Debug.enabled)
            Debug.check( (pHorzAnchor >= 0 && pHorzAnchor <= 2), "Invalid Value", true);
        properties.put(KEY_PPR_HORZ_ANCHOR, IntValues.of(pHorzAnchor));
    }

    public void setVertAnchor(int pVertAnchor) {
        if (Debug.enabled)
            Debug.check( this.getTextWrapping() != null, "Text Wrapping이 먼저 설정되어야 합니다.", true);
        if (Debug.enabled)
            Debug.check( this.getTextWrapping().booleanValue(),
                    "Text Wrapping이 none일 때는 설정 불가", true);
        if (Debug.enabled)
            Debug.check( (pVertAnchor >= 0 && pVertAnchor <= 2), "Invalid Value", true);
        properties.put(KEY_PPR_VERT_ANCHOR, IntValues.of(pVertAnchor));
    }

    /**
     * Stores a new String copy of the argument, so a null style throws NullPointerException from
     * the String constructor.
     */
    public void setStyle(String pStyle) {
        properties.put(KEY_STYLE, new String(pStyle));
    }

    /**
     * Accepts 1, 2 and 3 under the debug check; call it before setWidthValue, whose checks read
     * the stored type.
     */
    public void setWidthType(int pWidthType) {
        if (Debug.enabled) {
            switch (pWidthType) {
                case 1:
                case 2:
                case 3:
                    break;
                default:
                    Debug.check( false, "Invalid Value", true);
            }
        }
        properties.put(KEY_W_TYPE, IntValues.of(pWidthType));
    }

    /**
     * The debug range depends on the stored type: type 3 allows 0 to MAX_TWIPS and type 2 allows 0
     * to MAX_PERCENT, while type 1 has no range check.
     */
    public void setWidthValue(double pWidthValue) {
        if (Debug.enabled)
            Debug.check( getWidthType() != null, "type이 설정되지 않았습니다.", true);
        if (Debug.enabled) {
            if (getWidthType().intValue() == 3) {
                Debug.check( (pWidthValue >= 0.0 && pWidthValue <= MAX_TWIPS), "Invalid Value", true);
            } else if (getWidthType().intValue() == 2) {
                Debug.check( (pWidthValue >= 0.0 && pWidthValue <= MAX_PERCENT), "Invalid Value", true);
            }
        }
        properties.put(KEY_W_VALUE, new Double(pWidthValue));
    }

    public void setLayout(int pLayout) {
        if (Debug.enabled)
            Debug.check( (pLayout == 0 || pLayout == 1), "Invalid Value", true);
        properties.put(KEY_LAYOUT, IntValues.of(pLayout));
    }

    /**
     * A null argument leaves any stored borders in place; removeBorders is the way to clear them.
     */
    public void setBorders(TableBorders pBorders) {
        if (pBorders == null)
            return;
        properties.put(KEY_BORDERS, pBorders);
    }

    /**
     * Checked under Debug.enabled to fit in 32 unsigned bits, then stored as a Long for writeLook.
     */
    public void setLook(long pLook) {
        if (Debug.enabled)
            Debug.check( (pLook >= 0x00000000L && pLook <= 0xffffffffL), "Invalid Value", true);
        properties.put(KEY_LOOK, new Long(pLook));
    }

    /**
     * A null argument is ignored, so shading cannot be cleared through this setter.
     */
    public void setShading(Shading pShading) {
        if (pShading == null)
            return;
        properties.put(KEY_SHD, pShading);
    }

    /**
     * A null argument is ignored; removeCellMargins clears the stored margins.
     */
    public void setCellMargins(CellMargins pCellMargins) {
        if (pCellMargins == null)
            return;
        properties.put(KEY_CELL_MAR, pCellMargins);
    }

    public void setBidiVisual(boolean pBidiVisual) {
        properties.put(KEY_BIDI_VISUAL, pBidiVisual);
    }

    public void setRowBandSize(int pRowBandSize) {
        properties.put(KEY_ROW_BAND_SIZE, IntValues.of(pRowBandSize));
    }

    public void setColBandSize(int pColBandSize) {
        properties.put(KEY_COL_BAND_SIZE, IntValues.of(pColBandSize));
    }

    protected void setReadOnly(boolean b) {
        readOnly = b;
    }

    /**
     * Returns COMPARISION_UNDEFINED when the key is absent, COMPARISION_SAME when the stored value
     * equals the argument, and COMPARISION_DIFFERENT otherwise. hasEffectiveProperty uses the
     * three-way result to decide whether to stop or keep climbing.
     */
    public int compareProperty(Object propertyKey, Object value) {
        if (properties.containsKey(propertyKey)) {
            if (properties.get(propertyKey).equals(value)) {
                return COMPARISION_SAME;
            }
            return COMPARISION_DIFFERENT;
        }

        return COMPARISION_UNDEFINED;
    }

    /**
     * Reports whether the value would already be in effect without being stored here. With a
     * parent style, the style's own properties decide first: same gives true and different gives
     * false. When they leave the key undefined, the search continues up their chain. When the
     * style has no properties, its parent style is consulted instead. Failing those, the value
     * counts as in effect when it equals the key's default. With no parent, only a non-null
     * default equal to the value gives true; for example, a layout of 0 matches KEY_LAYOUT.
     */
    public boolean hasEffectiveProperty(PropertyKey propertyKey, Object value) {
        if (this.parent != null) {
            TableProperties tableProp = this.parent.getTableProperties();

            if (tableProp == null) {
                StyleBase styleBase = this.parent.getParent();
                if (styleBase != null && styleBase instanceof TableStyle) {
                    TableStyle tableStyle = (TableStyle) styleBase;
                    if (tableStyle.getTableProperties() != null
                            && tableStyle.getTableProperties().hasEffectiveProperty(propertyKey, value)) {
                        return true;
                    }
                }
            } else if(tableProp != null) {
                int comparisionResult = tableProp.compareProperty(propertyKey, value);

                if (comparisionResult == COMPARISION_SAME) {
                    return true;
                } else if (comparisionResult == COMPARISION_DIFFERENT) {
                    return false;
                } else {
                    if (tableProp.hasEffectiveProperty(propertyKey, value)) {
                        return true;
                    }
                }
            }

            // Reached when no ancestor settled the question, including when the grandparent check
            // found nothing, so the key's default is the last thing compared.
            if (value.equals(propertyKey.getDefaultValue())) {
                return true;
            }

            return false;
        } else {
            if ((propertyKey.getDefaultValue() != null)) {
                if (propertyKey.getDefaultValue().equals(value)) {
                    return true;
                }
            }
        }

        return false;
    }

    public void removeProperty(PropertyKey propertyKey) {
        properties.remove(propertyKey);
    }

    public Object getProperty(PropertyKey propertyKey) {
        return properties.get(propertyKey);
    }

    /**
     * Drops the entry when hasEffectiveProperty says the value is already in effect, and otherwise
     * puts the same value back, so after normalize only values that differ from what is inherited
     * or defaulted remain.
     */
    private void applyProperty(PropertyKey propertyKey, Object value) {
        if (value == null) {
            return;
        }

        if (this.hasEffectiveProperty(propertyKey, value)) {
            this.removeProperty(propertyKey);
        } else {
            this.properties.put(propertyKey, value);
        }
    }

    /**
     * Run after the parent has been set, since hasEffectiveProperty reads the parent chain to
     * decide which entries to remove.
     */
    public void normalize() {
        Enumeration e = this.properties.keys();

        while (e.hasMoreElements()) {
            PropertyKey key = (PropertyKey) e.nextElement();
            Object value = this.properties.get(key);
            this.applyProperty(key, value);
        }
    }

    /**
     * Each key below is the map key for one property. The second constructor argument is what
     * getDefaultValue returns to hasEffectiveProperty.
     */
    public static final PropertyKey KEY_STYLE = new PropertyKey("tblStyle", null);

    public static final PropertyKey KEY_PPR = new PropertyKey("tblpPr", null);
    public static final PropertyKey KEY_PPR_LEFT_FROM_TEXT = new PropertyKey("tblpPr-leftFromText", null);
    public static final PropertyKey KEY_PPR_RIGHT_FROM_TEXT = new PropertyKey("tblpPr-rightFromText", null);
    public static final PropertyKey KEY_PPR_TOP_FROM_TEXT = new PropertyKey("tblpPr-topFromText", null);
    public static final PropertyKey KEY_PPR_BOTTOM_FROM_TEXT = new PropertyKey("tblpPr-bottomFromText", null);
    public static final PropertyKey KEY_PPR_VERT_ANCHOR = new PropertyKey("tblpPr-vertAnchor", null);
    public static final PropertyKey KEY_PPR_HORZ_ANCHOR = new PropertyKey("tblpPr-horzAnchor", null);
    public static final PropertyKey KEY_PPR_TBLP_X_SPEC = new PropertyKey("tblpPr-tblpXSpec", null);
    public static final PropertyKey KEY_PPR_TBLP_X = new PropertyKey("tblpPr-tblpX", null);
    public static final PropertyKey KEY_PPR_TBLP_Y_SPEC = new PropertyKey("tblpPr-tblpYSpec", null);
    public static final PropertyKey KEY_PPR_TBLP_Y = new PropertyKey("tblpPr-tblpY", null);
    public static final PropertyKey KEY_OVERLAP = new PropertyKey("tblOverlap", null);
    public static final PropertyKey KEY_RTL = new PropertyKey("tblRtl", null);
    public static final PropertyKey KEY_BIDI_VISUAL = new PropertyKey("bidiVisual", null);
    public static final PropertyKey KEY_ROW_BAND_SIZE = new PropertyKey("tblStyleRowBandSize", null);
    public static final PropertyKey KEY_COL_BAND_SIZE = new PropertyKey("tblStyleColBandSize", null);

    public static final PropertyKey KEY_W_ROOT = new PropertyKey("tblW", null);
    public static final PropertyKey KEY_W_TYPE = new PropertyKey("tblW-type", null);
    public static final PropertyKey KEY_W_VALUE = new PropertyKey("tblW-w", null);

    public static final PropertyKey KEY_JC = new PropertyKey("jc", null);

    public static final PropertyKey KEY_CELL_SPACING_ROOT = new PropertyKey("tblCellSpacing", null);
    public static final PropertyKey KEY_CELL_SPACING_TYPE = new PropertyKey("tblCellSpacing-type", null);
    public static final PropertyKey KEY_CELL_SPACING_W = new PropertyKey("tblCellSpacing-w", null);

    public static final PropertyKey KEY_IND_ROOT = new PropertyKey("tblInd", null);
    public static final PropertyKey KEY_IND_TYPE = new PropertyKey("tblInd-type", null);
    public static final PropertyKey KEY_IND_W = new PropertyKey("tblInd-w", null);

    /**
     * One of three keys here built with a non-null second argument, along with KEY_SHD and
     * KEY_LAYOUT. With no parent style, normalize can remove these entries when they equal that
     * argument.
     */
    public static final PropertyKey KEY_BORDERS = new PropertyKey("tblBorders", TableBorders.DEFAULT_BORDERS);
    public static final PropertyKey KEY_SHD = new PropertyKey("shd", new Shading());
    public static final PropertyKey KEY_LAYOUT = new PropertyKey("tblLayout", IntValues.of(0));
    public static final PropertyKey KEY_CELL_MAR = new PropertyKey("tblCellMar", null);
    public static final PropertyKey KEY_LOOK = new PropertyKey("tblLook", null);

    public static final PropertyKey KEY_TEXT_WRAPPING = new PropertyKey("tblTextWrapping", null);

    /**
     * Returns the style set by setParent; hasEffectiveProperty walks upward from it.
     */
    public TableStyle getParent() {
        return parent;
    }

    public void setParent(TableStyle value) {
        parent = value;
    }

    /**
     * Takes any Object key and tests presence only, so a key stored with any value, including a
     * default one, reports true.
     */
    public boolean hasProperty(Object key) {
        return properties.containsKey(key);
    }

    public boolean isEmpty() {
        return this.properties.isEmpty();
    }

    /**
     * Clears borders directly, which setBorders cannot do because it ignores null.
     */
    public void removeBorders() {
        properties.remove(KEY_BORDERS);
    }

    /**
     * Clears cell margins directly, since setCellMargins ignores null.
     */
    public void removeCellMargins() {
    	properties.remove(KEY_CELL_MAR);
    }

}
