/*
 * Holds a table row's properties as values in a Hashtable keyed by the static PropertyKey
 * constants, with typed getters and setters over it, and writes them as one w:trPr element. write
 * calls the per-property helpers in a fixed child order, and each helper writes nothing when its
 * value is absent or, for some keys, zero or false. resolveAttributes lets putAttribute and
 * matchesAttribute drop each value that the parent TableStyle chain, or the key's default, already
 * gives. clone copies the table and the two width objects.
 */
package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.Debug;
import com.tf.writefilter.IntValues;
import com.tf.writefilter.xmlmodel.PropertyKey;
import com.tf.writefilter.xmlmodel.XmlWritable;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class TableRowProperties
    implements XmlWritable, BorderContainer, Cloneable
{
    public static final int MIN_VALUE = 0;
    /**
     * Upper bound that setTrHeightValue checks a row height against, only when Debug.ENABLED.
     */
    public static final int MAX_VALUE = 31678;
    
    /**
     * 테이블 속성을 key, value로 저장하는 공간 (use by attribute)
     */
    private Hashtable attributes = new Hashtable();
    /**
     * Style whose row properties and parents matchesAttribute consults; write never outputs it.
     */
    private TableStyle parentStyle;
    
    // trHeight h-rule values
    public static final int HEIGHT_RULE_EXACT = 0;
    /**
     * writeTrHeight writes no w:h-rule attribute for ANY, leaving only w:val.
     */
    public static final int HEIGHT_RULE_ANY = 1;
    public static final int HEIGHT_RULE_AUTO = 2;

    /**
     * Writes nothing only when no key at all is stored; a table holding, say, only GRID_BEFORE 0
     * or tblHeader false still yields an empty w:trPr, because those helpers skip such values.
     */
    public void write(WriteContext writeContext, XMLStreamWriter writer)
        throws XMLStreamException
    {
        if( attributes.isEmpty() ) { return;  }
        
        writer.writeStartElement( "w:trPr" );

        writeDivId(writer);                         // 1
        writeCnfStyle(writer);                      // 2
        writeGridBefore(writer);                    // 3
        writeGridAfter(writer);                     // 4
        // The two width objects write themselves and take the write context, unlike the other
        // helpers, which need only the writer.
        if (getWBefore() != null) {                 // 5
            getWBefore().write(writeContext, writer);
        }
        if (getWAfter() != null) {                  // 6
            getWAfter().write(writeContext, writer);
        }
        writeCantSplit(writer);                     // 7
        writeTrHeight(writer);                      // 8
        writeTblHeader(writer);                     // 9
        writeTblCellSpacing(writer);                // 10
        writeJc(writer);                      // 11  

       
        writer.writeEndElement();
    }

    /**
     * Written when either part is set, so the element can carry only a rule or only a value; rule
     * EXACT with value 400 gives w:h-rule="exact" w:val="400".
     */
    public void writeTrHeight(XMLStreamWriter writer)
            throws XMLStreamException {

        if (getTrHeightRule() == null && getTrHeightValue() == null)
            return;

        writer.writeStartElement("w:trHeight");

        if (getTrHeightRule() != null) {
            // Unboxes the stored Integer; a code other than the three constants writes no rule
            // attribute and is reported only when Debug.ENABLED.
            switch (getTrHeightRule()) {
            case HEIGHT_RULE_EXACT:
                writer.writeAttribute("w:h-rule", "exact");
                break;
            case HEIGHT_RULE_AUTO:
                writer.writeAttribute("w:h-rule", "auto");
                break;

            case HEIGHT_RULE_ANY: // default
                break;
            default:
                if(Debug.ENABLED) { Debug.check(false, "Invalid Value", true); }
            }
        }

        if (getTrHeightValue() != null)
            writer.writeAttribute("w:val", getTrHeightValue().toString());

        writer.writeEndElement();
    }

    /**
     * 9 "w:tblHeader"
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeTblHeader(XMLStreamWriter writer)
            throws XMLStreamException {

        // Absent and false both write nothing, so only a stored true yields the empty element.
        if (isTblHeader() != null && isTblHeader().booleanValue())
            writer.writeEmptyElement("w:tblHeader");

    }

    /**
     * 2 "w:cnfStyle"
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeCnfStyle(XMLStreamWriter writer)
            throws XMLStreamException {
        if (getCnfStyle() != null) {
            writer.writeStartElement("w:cnfStyle");
            writer.writeAttribute("w:val", getCnfStyle());
            writer.writeEndElement();
        }

    }

    /**
     * 3 "w:gridBefore"
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeGridBefore(XMLStreamWriter writer)
            throws XMLStreamException {
        // A stored 0, which is also this key's default, writes nothing, like an absent value.
        if (getGridBefore() != null && getGridBefore().intValue() != 0) {
            writer.writeStartElement("w:gridBefore");
            writer.writeAttribute("w:val", getGridBefore().toString());
            writer.writeEndElement();
        }

    }

    public void writeGridAfter(XMLStreamWriter writer)
            throws XMLStreamException {
        // Same rule as gridBefore: absent or 0 writes nothing.
        if (getGridAfter() != null && getGridAfter().intValue() != 0) {
            writer.writeStartElement("w:gridAfter");
            writer.writeAttribute("w:val", getGridAfter().toString());
            writer.writeEndElement();
        }

    }

    public void writeCantSplit(XMLStreamWriter writer)
            throws XMLStreamException {
        if (isCantSplit() != null && isCantSplit().booleanValue()) {
            writer.writeEmptyElement("w:cantSplit");
        }
    }

    public void writeDivId(XMLStreamWriter writer)
            throws XMLStreamException {
        // Any stored divId, including 0, is written as its decimal text.
        if (getDivId() != null) {
            writer.writeStartElement("w:divId");
            writer.writeAttribute("w:val", getDivId().toString());
            writer.writeEndElement();
        }
    }

    public void writeTblCellSpacing(XMLStreamWriter writer) throws XMLStreamException
    {
      // Both the value and the type must be set. The type also selects the WIDTH_TYPES entry
      // written as w:type.
      if ((getTblCellSpacing() != null) && (getTblCellSpacingType() != null))
      {
        int i = getTblCellSpacingType().intValue();

        writer.writeStartElement("w:tblCellSpacing");

        String str = null;
        switch (i)
        {
        // Type 1 writes a width of 0 whatever spacing is stored.
        case 1:
        	str = "0";
        	break;
        case 3:
        	if (Debug.ENABLED)
            {
              Debug.check(getTblCellSpacing() != null,
                  "값이 설정되지 않았습니다.", true);
            }
        	// Integer division halves the stored spacing toward zero: stored 45 writes w:w="22".
        	str = String.valueOf(getTblCellSpacing().intValue() / 2);
        	break;
        default:
        	if (Debug.ENABLED)
            {
              Debug.check(false, "타입이 잘못 되었습니다.", true);
            }
        }
        writer.writeAttribute("w:w", str);

        writer.writeAttribute("w:type", WIDTH_TYPES[i]);

        writer.writeEndElement();
      }
    }

    public void writeJc(XMLStreamWriter writer) throws XMLStreamException
    {
      // Both an absent jc and jc 0 write no w:jc element.
      if(getJc() == null){
          return;
      }

      if (Debug.ENABLED) {
        Debug.check((getJc() != null), 
            "테이블의 정렬값이 설정되지 않았습니다.", true);
      }

      // Jc 0 is not written. Other values index JUSTIFICATION_VALUES.
      if (getJc().intValue() == 0) {
         return;
      }
      writer.writeStartElement("w:jc");
      // Any other value indexes JUSTIFICATION_VALUES directly, so jc 2 writes entry 2; a value
      // past the array's end throws ArrayIndexOutOfBoundsException.
      writer.writeAttribute("w:val", JUSTIFICATION_VALUES[getJc().intValue()]);
      writer.writeEndElement();
    }
    
    /**
     * @return Returns the trHeight rule.
     */
    public Integer getTrHeightRule() {
        // Each getter returns null when its key was never set or was removed by resolveAttributes,
        // and its cast relies on the matching setter having stored that type.
        return (Integer) attributes.get(TableRowProperties.TR_HEIGHT_H_RULE);
    }

    /**
     * @return Returns the trHeight value.
     */
    public Integer getTrHeightValue() {
        return (Integer) attributes.get(TableRowProperties.TR_HEIGHT_VAL);
    }

    /**
     * @param value
     *            The trHeight rule to set.
     */
    public void setTrHeightRule(int value) {
        // No range check here; writeTrHeight decides how an unknown rule code is written.
        attributes.put(TableRowProperties.TR_HEIGHT_H_RULE, IntValues.valueOf(value));
    }

    /**
     * @param value
     *            The trHeight value to set.
     */
    public void setTrHeightValue(int value) {
        // The 0 to MAX_VALUE check runs only when Debug.ENABLED; the value is stored either way.
        if(Debug.ENABLED) { Debug.check( value >= 0  && value <= MAX_VALUE, "Invalid Value", true); }
        attributes.put(TableRowProperties.TR_HEIGHT_VAL, IntValues.valueOf(value));
    }

    /**
     * @return Returns the divId.
     */
    public Integer getDivId() {
        return (Integer) attributes.get(TableRowProperties.DIV_ID);
    }

    /**
     * @param value
     *            The divId to set.
     */
    public void setDivId(int value) {
        attributes.put(TableRowProperties.DIV_ID, IntValues.valueOf(value));
    }

    /**
     * @return Returns the cnfStyle.
     */
    public String getCnfStyle() {
        return (String) attributes.get(TableRowProperties.CNF_STYLE);
    }

    /**
     * @param cnfStyle
     *            The cnfStyle to set.
     */
    public void setCnfStyle(String cnfStyle) {
        // Hashtable rejects null values, so a null style throws NullPointerException instead of
        // clearing the key; removeAttribute is the way to clear it.
        attributes.put(TableRowProperties.CNF_STYLE, cnfStyle);
    }

    /**
     * @return Returns the gridBefore.
     */
    public Integer getGridBefore() {
        return (Integer) attributes.get(TableRowProperties.GRID_BEFORE);
    }

    /**
     * @param gridBefore
     *            The gridBefore to set.
     */
    public void setGridBefore(int gridBefore) {
        attributes.put(TableRowProperties.GRID_BEFORE, IntValues.valueOf(gridBefore));
    }

    /**
     * @return Returns the gridAfter.
     */
    public Integer getGridAfter() {
        return (Integer) attributes.get(TableRowProperties.GRID_AFTER);
    }

    /**
     * @param gridAfter
     *            The gridAfter to set.
     */
    public void setGridAfter(int gridAfter) {
        attributes.put(TableRowProperties.GRID_AFTER, IntValues.valueOf(gridAfter));
    }

    /**
     * 
     * @return Returns the wAfter.
     */
    public TableWidthAfter getWAfter() {
        return (TableWidthAfter) attributes.get(TableRowProperties.W_AFTER);
    }

    /**
     * @return Returns the wBefore.
     */
    public TableWidthBefore getWBefore() {
        return (TableWidthBefore) attributes.get(TableRowProperties.W_BEFORE);
    }

    /**
     * @param after
     *            The wAfter to set.
     */
    public void setWAfter(TableWidthAfter after) {
        // As with setCnfStyle, a null width throws NullPointerException; removeAttribute clears
        // the key.
        attributes.put(TableRowProperties.W_AFTER, after);
    }

    /**
     * @param before
     *            The wBefore to set.
     */
    public void setWBefore(TableWidthBefore before) {
        attributes.put(TableRowProperties.W_BEFORE, before);
    }

    /**
     * @return Returns the cantSplit.
     */
    public Boolean isCantSplit() {
        return (Boolean) attributes.get(TableRowProperties.CANT_SPLIT);
    }

    /**
     * @param cantSplit
     *            The cantSplit to set.
     */
    public void setCantSplit(boolean cantSplit) {
        // The boolean is autoboxed, so isCantSplit returns null only when the key was never set or
        // was removed.
        attributes.put(TableRowProperties.CANT_SPLIT, cantSplit);
    }

    /**
     * @return Returns the tblHeader.
     */
    public Boolean isTblHeader() {
        return (Boolean) attributes.get(TableRowProperties.TBL_HEADER);
    }

    /**
     * @param tblHeader
     *            The tblHeader to set.
     */
    public void setTblHeader(boolean tblHeader) {
        attributes.put(TableRowProperties.TBL_HEADER, tblHeader);
    }

    /**
     * @param justification
     *            The justification to set.
     */
    public void setJc(int justification) {
        attributes.put(TableRowProperties.JC, IntValues.valueOf(justification));
    }

    /**
     * @return Returns the justification.
     */
    public Integer getJc() {
        return (Integer) attributes.get(TableRowProperties.JC);
    }

    // table-cell-spacing
    public void setTblCellSpacing(int spacing)
    {
      attributes.put(TableRowProperties.TBL_CELL_SPACING, IntValues.valueOf(spacing));
    }

    public Integer getTblCellSpacing()
    {
      return (Integer)attributes.get(TableRowProperties.TBL_CELL_SPACING);
    }

    public void setTblCellSpacingType(int type)
    {
      attributes.put(TableRowProperties.TBL_CELL_SPACING_TYPE, IntValues.valueOf(type));
    }

    public Integer getTblCellSpacingType()
    {
      return (Integer)attributes.get(TableRowProperties.TBL_CELL_SPACING_TYPE);
    }

    /**
     * Copies the table so keys can be added to or removed from the clone independently, and shares
     * the parent style reference. The two width objects are then cloned and put back under their
     * keys, replacing the copied references, so changing a width on the clone leaves this
     * instance's width alone; the other stored values, boxed numbers, booleans and strings, stay
     * shared.
     */
    @Override
    public Object clone() {
        TableRowProperties clone = new TableRowProperties();
        clone.attributes = (Hashtable) attributes.clone();
        clone.parentStyle = parentStyle;
        if (getWAfter() != null) {
            clone.setWAfter((TableWidthAfter) getWAfter().clone());
        }
        if (getWBefore() != null) {
            clone.setWBefore((TableWidthBefore) getWBefore().clone());
        }
        return clone;
    }

    ////////////////////////////////
    // property resolving methods   

    public TableStyle getParentStyle() {
    	return parentStyle;
    }
    
    public void setParentStyle(TableStyle parentStyle) {
    	this.parentStyle = parentStyle;
    }
    
    /**
     * Three-way check of one key: SAME when stored and equal to value, DIFFERENT when stored but
     * unequal, UNDEFINED when the key is absent. The stored value's equals is called, so value
     * itself may be null.
     */
    public int compareAttribute(Object key, Object value) {
        if (attributes.containsKey(key)) {
            Object attr = attributes.get(key);
            if (attr.equals(value))
                return TableProperties.COMPARISION_SAME;
            else
                return TableProperties.COMPARISION_DIFFERENT;
        } else
            return TableProperties.COMPARISION_UNDEFINED;
    }

    /**
     * Decides whether value is what the row would get anyway. With a parent style holding row
     * properties, a SAME or DIFFERENT there settles it and an UNDEFINED recurses into that entry's
     * own style chain; with a style lacking row properties, only a match in its parent
     * TableStyle's properties settles it. Otherwise the key's default decides.
     */
    public boolean matchesAttribute(PropertyKey key, Object value) {
        if (parentStyle != null) {
            TableRowProperties tableStyleEntry = parentStyle.getTableRowProperties();
            if (tableStyleEntry == null) {
                StyleBase parent = parentStyle.getParent();
                if (parent != null && parent instanceof TableStyle
                        && ((TableStyle)parent).getTableRowProperties() != null) {
                    if (((TableStyle)parent).getTableRowProperties().matchesAttribute(key, value) == true) {
                        return true;
                    }
                }
            } else {
                int result = tableStyleEntry.compareAttribute(key, value);
                if (result == TableProperties.COMPARISION_SAME)
                    return true;
                else if (result == TableProperties.COMPARISION_DIFFERENT)
                    return false;
                else // undefined in the style entry
                {
                    if (tableStyleEntry.matchesAttribute(key, value))
                        return true;
                }
            }
            // Reached when the style chain gave no verdict or only a non-match from the parent;
            // value comes non-null from putAttribute, which drops nulls first.
            if (value.equals(key.getDefaultValue()))
                return true;
            else
                return false;
        } else {
            // Without a parent style only the default counts, and a key whose default is null
            // never matches: GRID_BEFORE 0 matches while any CNF_STYLE stays.
            if (key.getDefaultValue() != null && key.getDefaultValue().equals(value))
                return true;
            else
                return false;
        }
    }

    /**
     * After removal the getter returns null and the matching write helper omits the element.
     */
    public void removeAttribute(PropertyKey key) {
        attributes.remove(key);
    }

    /**
     * Returns the raw stored value without consulting the parent style or the key's default.
     */
    public Object getAttribute(PropertyKey key) {
        return attributes.get(key);
    }

    /**
     * Nulls are ignored; a value equal to the inherited or default one is removed so the row falls
     * back to it, and any other is stored.
     */
    private void putAttribute(PropertyKey key, Object value) {
        if (value == null)
            return;
        if (matchesAttribute(key, value))
            removeAttribute(key);
        else
            attributes.put(key, value);
    }

    /**
     * Passes every stored value back through putAttribute: with no parent style, a GRID_BEFORE or
     * GRID_AFTER of 0 is removed and so not written, while values that differ from both the style
     * chain and the default stay as they were.
     */
    public void resolveAttributes() {
        Enumeration en = attributes.keys();
        while (en.hasMoreElements()) {
            PropertyKey key = (PropertyKey) en.nextElement();
            putAttribute(key, attributes.get(key));
        }
    }

    /////////////////////////////
    // static property keys
    public static final PropertyKey CNF_STYLE = new PropertyKey("cnfStyle", null);
    public static final PropertyKey DIV_ID = new PropertyKey("divId", null);
    /**
     * A default of 0 means resolveAttributes drops a stored 0 when no style decides otherwise,
     * matching what writeGridBefore already omits.
     */
    public static final PropertyKey GRID_BEFORE = new PropertyKey("gridBefore",
            IntValues.valueOf(0));
    public static final PropertyKey GRID_AFTER = new PropertyKey("gridAfter",
            IntValues.valueOf(0));
    public static final PropertyKey W_BEFORE = new PropertyKey("wBefore", new TableWidthBefore());
    public static final PropertyKey W_AFTER = new PropertyKey("wAfter", new TableWidthAfter());
    public static final PropertyKey CANT_SPLIT = new PropertyKey("cantSplit", null);
    public static final PropertyKey TR_HEIGHT = new PropertyKey("trHeight", null);
    /**
     * Row height is kept under two keys, value and rule, which writeTrHeight combines into one
     * w:trHeight element.
     */
    public static final PropertyKey TR_HEIGHT_VAL = new PropertyKey("trHeight-val", null);
    public static final PropertyKey TR_HEIGHT_H_RULE = new PropertyKey("trHeight-h-rule",null);
    public static final PropertyKey TBL_HEADER = new PropertyKey("tblHeader", null);
    public static final PropertyKey TBL_CELL_SPACING = new PropertyKey("tblCellSpacing", null);
    public static final PropertyKey TBL_CELL_SPACING_TYPE = new PropertyKey("tblCellSpacing-type", null);
    /**
     * JC values index JUSTIFICATION_VALUES when written, and 0 is never written.
     */
    public static final PropertyKey JC = new PropertyKey("jc", null);
}
