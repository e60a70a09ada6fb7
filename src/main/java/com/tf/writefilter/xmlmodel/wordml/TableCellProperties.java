/*
 * Table cell properties kept in a Hashtable keyed by the static PropertyKey constants and written
 * as a w:tcPr element. Setters put boxed values under their keys, object setters remove the key
 * when given null, and getters cast the values back. write calls the element writers in a fixed
 * order: width, grid span, hmerge, vmerge, borders, margins, shading, vAlign, noWrap, textFlow,
 * fitText, cnfStyle. A TableStyle parent lets storeProperty drop values the cell would get anyway:
 * matchesProperty asks the parent's cell properties, then the parent's own table style, then the
 * key default, and reapplyProperties reruns that check for every stored key.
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

public class TableCellProperties implements XmlWritable, Cloneable, BorderContainer {
    
    public static final int MIN_DXA_WIDTH = 0;
    
    /**
     * Upper bound that setWidth checks in debug builds when the stored width type is TCW_TYPE_DXA.
     */
    public static final int MAX_DXA_WIDTH = 31678;
    
    public static final int MIN_PCT_WIDTH = 0;
    
    /**
     * Upper bound that setWidth checks in debug builds when the stored width type is TCW_TYPE_PCT.
     */
    public static final int MAX_PCT_WIDTH = 5000;
    
    public static final int WIDTH_TYPE_DXA = 3;
    
    public static final int DEFAULT_WIDTH_TYPE = 0;
    
    public static final int DEFAULT_TWIPS_WIDTH = 1213;

    /**
     * Holds every value that is set; an absent key means the value is left to the parent chain or
     * the key default.
     */
    private Hashtable properties = new Hashtable();
    
    /**
     * Style consulted by matchesProperty; clone shares this reference rather than copying the
     * style.
     */
    private TableStyle parent;
    
    @Override
    public Object clone() {
        TableCellProperties cloned = new TableCellProperties();
        cloned.properties = (Hashtable)properties.clone();
        cloned.parent = parent;
        
        if(getBorders() != null) {
            cloned.setBorders((CellBorders) getBorders().clone());
        }
        if(getShading() != null){
            cloned.setShading((Shading) getShading().clone());
        }
        if(getMargins() != null) {
            cloned.setMargins((CellMargins2) getMargins().clone());
        }
        if(getTextFlow() != null) {
            cloned.setTextFlow((TextFlow) getTextFlow().clone());
        }
        return cloned;    
    }

    /**
     * Writes nothing unless a width is set. The width type must also be set, because it indexes
     * WIDTH_TYPES.
     */
    public void writeTcWidth(XMLStreamWriter writer) throws XMLStreamException {
        if (getWidth() != null) { // width가 있는 경우에만 작성
            
            if (Debug.ENABLED) {
                Debug.assertTrue(getWidth() != null, "cell의 너비가 설정안됨.", true);
            }
            
            // Example: width 2400 with type 3 writes w:w="2400" and the type name at index 3 of
            // WIDTH_TYPES.
            writer.writeStartElement("w:tcW");
            if(getWidth() != null){
                writer.writeAttribute("w:w", getWidth().toString());    
            }
            // 타입 이름 배열은 상위 인터페이스에 정의되어 있음
            writer.writeAttribute("w:type", WIDTH_TYPES[getWidthType().intValue()]);
            writer.writeEndElement();
        }
    }

    /**
     * A span of 3 writes w:gridSpan w:val="3". A span of 1 is also gridSpanKey's default, so
     * matchesProperty treats it as the default value.
     */
    public void writeGridSpan(XMLStreamWriter writer) throws XMLStreamException {
        if(getGridSpan() != null && ((getGridSpan().intValue() != 1)))  { // tip) 병합후에도 하나인 경우에도 span값이 1로 존재. 이경우에는 쓰지 말아야함.
            writer.writeStartElement("w:gridSpan");
            writer.writeAttribute("w:val", getGridSpan().toString());    
            writer.writeEndElement();
        }    
    }

    /**
     * RESTART writes w:vmerge with w:val="restart", CONTINUE writes a bare w:vmerge, and
     * VMERGE_NONE (0) or any other value writes nothing.
     */
    public void writeVMerge(XMLStreamWriter writer) throws XMLStreamException {
        if(getVMerge() == null) {
            return;
        }
        
        switch (getVMerge().intValue()) {
            case VMERGE_RESTART:
                writer.writeStartElement("w:vmerge");
                writer.writeAttribute("w:val", "restart");
                writer.writeEndElement();
                break;
            case VMERGE_CONTINUE:
                writer.writeEmptyElement("w:vmerge");
                break;
        }
    }
    
    /**
     * Same output shape as writeVMerge but for horizontal merges. There is no none value here, so
     * anything other than RESTART or CONTINUE hits the debug assertion and writes nothing.
     */
    public void writeHMerge(XMLStreamWriter writer) throws XMLStreamException {
        if(getHMerge() == null) {
            return;
        }
        
        switch (getHMerge().intValue()) {
            case HMERGE_RESTART:
                writer.writeStartElement("w:hmerge");
                writer.writeAttribute("w:val", "restart");
                writer.writeEndElement();
                break;
            case HMERGE_CONTINUE:
                writer.writeEmptyElement("w:hmerge");
                break;
             default:
                 if (Debug.ENABLED) {
                     Debug.assertTrue(false, "Invalid Value", true);
                 }
        }
    }

    
    public void writeMargins(WriteContext context, XMLStreamWriter writer) throws XMLStreamException {
        if(getMargins() != null) {
            getMargins().write(context, writer);
        }
    }

    /**
     * Codes: 0 writes nothing, 1 center, 2 bottom, 3 both. These are not the AlignmentConstants
     * vertical codes, where BOTTOM is 3, so values from there must be mapped before calling
     * setVAlign.
     */
    public void writeVAlign(XMLStreamWriter writer) throws XMLStreamException {
        if(getVAlign() == null) {
            return;
        }
        
        switch (getVAlign().intValue()) {
            case 0:
                break;
            case 1:
                writer.writeStartElement("w:vAlign");
                writer.writeAttribute("w:val", "center");
                writer.writeEndElement();
                break;
            case 2:
                writer.writeStartElement("w:vAlign");
                writer.writeAttribute("w:val", "bottom");
                writer.writeEndElement();
                break;
            case 3:
                writer.writeStartElement("w:vAlign");
                writer.writeAttribute("w:val", "both");
                writer.writeEndElement();
                break;
            default:
                if (Debug.ENABLED) {
                    Debug.assertTrue(false, "cell의 수평정렬 값이 올바리지 않음.", true);
                }
        }
    }

    
    /**
     * Written only for a stored true; a stored false and an absent value both produce nothing.
     * writeFitText follows the same rule.
     */
    public void writeNoWrap(XMLStreamWriter writer) throws XMLStreamException {
        if(getNoWrap() != null && getNoWrap().booleanValue()) {
            writer.writeEmptyElement("w:noWrap");
        }
    }
    
    public void writeFitText(XMLStreamWriter writer) throws XMLStreamException {
        if(getFitText() != null && getFitText().booleanValue()) {
            writer.writeEmptyElement("w:tcFitText");
        }
    }

    /**
     * The stored string goes out as w:val exactly as given.
     */
    public void writeCnfStyle(XMLStreamWriter writer) throws XMLStreamException {
        if(getCnfStyle() != null) {
            writer.writeStartElement("w:cnfStyle");
            writer.writeAttribute("w:val", getCnfStyle());
            writer.writeEndElement();
        }    
    }

    /**
     * Each getter returns null when its key is absent, and its cast assumes the key only ever
     * holds the type its own setter stores.
     */
    public CellBorders getBorders() {
        return (CellBorders) properties.get(TableCellProperties.tcBordersKey);
    }
    
    
    public Shading getShading() {
        return (Shading) properties.get(TableCellProperties.shdKey);
    }
    
    public CellMargins2 getMargins() {
        return (CellMargins2) properties.get(TableCellProperties.tcMarKey);
    }
    
    public Integer getWidth() {
        return (Integer) properties.get(TableCellProperties.tcWWidthKey);
    }
    
    public Integer getWidthType() {
        return (Integer) properties.get(TableCellProperties.tcWTypeKey);
    }
    
    public Integer getGridSpan() {
        return (Integer) properties.get(TableCellProperties.gridSpanKey);
    }
    
    public Integer getVAlign() {
        return (Integer) properties.get(TableCellProperties.vAlignKey);
    }
    
    public Boolean getNoWrap() {
        return (Boolean) properties.get(TableCellProperties.noWrapKey);
    }
    
    public TextFlow getTextFlow() {
        return (TextFlow) properties.get(TableCellProperties.textFlowKey);
    }
    
    public Boolean getFitText() {
        return (Boolean) properties.get(TableCellProperties.tcFitTextKey);
    }
    
    public Integer getGridCol() {
        return (Integer) properties.get(TableCellProperties.gridColKey);
    }
    
    /**
     * Null removes the key, so the getter returns null again and write leaves the element out;
     * setShading, setMargins, setTextFlow and setCnfStyle behave the same way.
     */
    public void setBorders(CellBorders value) {
        if(value == null) {
            properties.remove(TableCellProperties.tcBordersKey);
        } else {
            properties.put(TableCellProperties.tcBordersKey, value);
        }
    }
    
    public void setShading(Shading value) {
        if(value == null) {
            properties.remove(TableCellProperties.shdKey);
        } else {
            properties.put(TableCellProperties.shdKey, value);
        }
    }
    
    public void setMargins(CellMargins2 value) {
        if(value == null) {
            properties.remove(TableCellProperties.tcMarKey);
        } else {
            properties.put(TableCellProperties.tcMarKey, value);
        }
    }
    
    public void setTextFlow(TextFlow value) {
        if(value == null) {
            properties.remove(TableCellProperties.textFlowKey);
        } else {
            properties.put(TableCellProperties.textFlowKey, value);
        }
    }
  
    /**
     * The debug range check uses the width type already stored, so it applies only if setWidthType
     * ran first; with no type yet, no range is checked. Example: with type 2, a width of 5000
     * passes and 5001 fails. The same value is stored as both the cell width and gridCol,
     * replacing any gridCol set earlier.
     */
    public void setWidth(int value) {
        
        if (Debug.ENABLED) {
            Debug.assertTrue(true, "cell 타입이 설정안됨.", true);
            
            if (getWidthType() != null && getWidthType() == TCW_TYPE_PCT) {
                Debug.assertTrue(value >= 0 && value <= MAX_PCT_WIDTH, "Invalid Value", true);    
            }
            
            if (getWidthType() != null && getWidthType() == TCW_TYPE_DXA) {
                Debug.assertTrue(value >= 0 && value <= MAX_DXA_WIDTH, "Invalid Value", true);
            }
        }
        
        //td에서 width값을 지정할경우는 gridCol(tx_width)의 width도 함께 주어야함.
        properties.put(TableCellProperties.gridColKey, IntValues.valueOf(value));
        properties.put(TableCellProperties.tcWWidthKey, IntValues.valueOf(value));
    }
    
    /**
     * Only 0 to 3 pass the debug check; writeTcWidth later uses the stored value as an index into
     * WIDTH_TYPES.
     */
    public void setWidthType(int value) {
        if (Debug.ENABLED) {
            switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                    break;
                default:
                    Debug.assertTrue(false, "tcW type값이 바르지 않음.", true);
            }
        }
        properties.put(TableCellProperties.tcWTypeKey, IntValues.valueOf(value));
    }
    
    public void setGridSpan(int value) {
        properties.put(TableCellProperties.gridSpanKey, IntValues.valueOf(value));
    }
    
    public void setVAlign(int value) {
        properties.put(TableCellProperties.vAlignKey, IntValues.valueOf(value));
    }
    
    public void setNoWrap(boolean value) {
        properties.put(TableCellProperties.noWrapKey, value);
    }
    
    public void setFitText(boolean value) {
        properties.put(TableCellProperties.tcFitTextKey, value);
    }
    
    public Integer getVMerge() {
        return (Integer) properties.get(TableCellProperties.vmergeKey);
    }
    
    public Integer getHMerge() {
        return (Integer) properties.get(TableCellProperties.hmergeKey);
    }

    /**
     * VMERGE_NONE is also vmergeKey's default, so storeProperty drops a stored 0 unless a parent
     * defines a different value. The hmerge codes have no none value.
     */
    public static final int VMERGE_NONE = 0x00;
    public static final int VMERGE_RESTART = 0x01;
    public static final int VMERGE_CONTINUE = 0x02;

    public static final int HMERGE_RESTART = 0x01;
    public static final int HMERGE_CONTINUE = 0x02;
    /**
     * The debug check accepts 0 to 2, while setHMerge accepts only 1 and 2.
     */
    public void setVMerge(int value) {
        if (Debug.ENABLED) {
            Debug.assertTrue( value >= 0 && value <= 2, "Invalid Value", true);
        }
        properties.put(TableCellProperties.vmergeKey, IntValues.valueOf(value));
    }
    
    public void setHMerge(int value) {
        if (Debug.ENABLED) {
            Debug.assertTrue( value >= 1 && value <= 2, "Invalid Value", true);
        }
        properties.put(TableCellProperties.hmergeKey, IntValues.valueOf(value));
    }
    
    /**
     * setWidth also writes this key, so call this after setWidth when the grid column must differ
     * from the cell width.
     */
    public void setGridCol(int value) {
        properties.put(TableCellProperties.gridColKey, IntValues.valueOf(value));
    }

    public String getCnfStyle() {
        return (String) properties.get(TableCellProperties.cnfStyleKey);
    }
    
    public void setCnfStyle(String value) {
        if(value == null) {
            properties.remove(TableCellProperties.cnfStyleKey);
        } else {
            properties.put(TableCellProperties.cnfStyleKey, value);
        }
    }

    
    /**
     * Changed only in debug builds, where a second write on the same instance triggers the
     * assertion; without debug, repeated writes go through.
     */
    private boolean instanceUsed = false;
    
    public void write(WriteContext context, XMLStreamWriter writer)
            throws com.tf.writefilter.xmlmodel.XmlModelException, XMLStreamException {
        
        if (Debug.ENABLED) {
            Debug.assertTrue(!instanceUsed, "이미 사용된 instance입니다.", true);
            instanceUsed = true;
        }
        
        // An empty map writes nothing, not even an empty w:tcPr. A map that holds only keys no
        // writer emits, such as gridCol or a vmerge of 0, still produces an empty w:tcPr.
        if (properties.isEmpty()) {
            return;
        }
        
         writer.writeStartElement("w:tcPr");
            writeTcWidth(writer);
            writeGridSpan(writer);       
            writeHMerge(writer);
            writeVMerge(writer);
            if(getBorders() != null) {
                getBorders().write(context, writer);
            }
            writeMargins(context, writer);
            if(getShading() != null) {
                getShading().write(context, writer);
            }
            writeVAlign(writer);
            writeNoWrap(writer);
            if(getTextFlow() != null) {
                getTextFlow().write(context, writer);
            }
            writeFitText(writer);
            writeCnfStyle(writer);
            
        writer.writeEndElement();    
    }
    
    
    // ========================== resolve property와 관련된 부분 입니다. =============================
    
    public static final int TCW_TYPE_AUTO = 1;
    /**
     * Width type codes, stored as Integer by setWidthType. WIDTH_TYPE_DXA above has the same
     * value, 3.
     */
    public static final int TCW_TYPE_DXA = 3;
    public static final int TCW_TYPE_PCT = 2;
    
    public TableStyle getParent() {
        return parent;
    }

    public void setParent(TableStyle parent) {
        this.parent = parent;
    }
        
   
    /**
     * Checks only this cell's own map; matchesProperty handles the parent chain. When the key is
     * stored, a null value compares as DIFFERENT because equals is called on the stored value.
     */
    public int compareProperty(Object key, Object value) {
        if (properties.containsKey(key)) { // 내 자신이 가지고 있는 경우 
            if (properties.get(key).equals(value)) {
                return TableProperties.COMPARISION_SAME; // 내 자신이 가진 값과 value와 같은 값이다.
            } else {
                return TableProperties.COMPARISION_DIFFERENT; // 내가 가진값이 value와 같지 않다.
            }
        } else { // 내 자신이 가지고 있지 않은 경우.
            return TableProperties.COMPARISION_UNDEFINED; // 이 경우는 unknow이다. 내 부모들에게 물어봐야한다.
        }    	
    }


	/**
	 * True if value is what this cell would inherit anyway. The parent's cell properties are
	 * checked first. If the parent has none, the properties of its style are checked, but only
	 * when that style is a TableStyle. If neither decides, the key's default is compared. value
	 * must be non-null when a parent is set.
	 */
	public boolean matchesProperty(PropertyKey key, Object value){
	    
	    // Example: gridSpan 2 on a cell whose parent's cell properties store gridSpan 2 gives SAME
	    // and returns true, so storeProperty drops it; if the parent stores 3 the answer is
	    // DIFFERENT and the value is kept.
	    if(parent != null) {
	        TableCellProperties parentCellProp = parent.getTableCellProperties(); // style성격으로 갖는 table cell property
	        if (parentCellProp == null){
	            // Reached only when the parent style has no cell properties of its own; a
	            // non-match here does not return false but falls through to the default check
	            // below.
	            StyleBase pStyle = parent.getParent();
	            if (pStyle != null && pStyle instanceof TableStyle){
	                TableCellProperties parentStyleCellProp = ((TableStyle) pStyle).getTableCellProperties();
	                if (parentStyleCellProp != null){
	                    if (parentStyleCellProp.matchesProperty(key, value)){
	                        return true;
	                    }
	                }
	            }
	        } else {
	            int returnVal = parentCellProp.compareProperty(key, value);
	            if (returnVal == TableProperties.COMPARISION_SAME){
	                return true;
	            } else if (returnVal == TableProperties.COMPARISION_DIFFERENT){
	                return false;
	            } else if (parentCellProp.matchesProperty(key, value)){
	                return true;
	            }
	        }
	        	
	        // Last resort is the key default, e.g. gridSpan 1 or vmerge 0; keys whose default is
	        // null never match here.
	        if (value.equals(key.getDefaultValue())){
	            return true;
	        }
	    } else {
	        // Without a parent only the default decides, and the null check keeps keys such as
	        // cnfStyle, whose default is null, from matching.
	        if (key.getDefaultValue() != null){
	            if (key.getDefaultValue().equals(value)){
	                return true;
	            }
	        }
	    }

	    return false;
	}
	public void removeProperty(PropertyKey key) {
	    properties.remove(key);
	}
	
	public Object getProperty(PropertyKey key){
		return properties.get(key);
	}

	
	/**
	 * A null value is ignored rather than removing the key. A value that matchesProperty says the
	 * cell would get anyway is removed instead of stored, so the map keeps only values that differ
	 * from the parent chain and the defaults.
	 */
	private void storeProperty(PropertyKey key , Object value){
		if(value == null) {
			return;
		}
		
        if (matchesProperty(key, value)) {
            removeProperty(key);
        } else {
            properties.put(key, value);
        }
	}

	
	/**
	 * Rechecks every stored key against the current parent and defaults. Hashtable.keys() returns
	 * an Enumeration that is not fail-fast, so removing keys inside the loop does not throw.
	 * Example: with no parent, a stored gridSpan 1 equals its default and is removed, while
	 * gridSpan 2 is put back unchanged.
	 */
	public void reapplyProperties(){
		for (Enumeration enu = properties.keys() ; enu.hasMoreElements() ;) {
			PropertyKey key = (PropertyKey) enu.nextElement();
			storeProperty(key, properties.get(key));
		}
	}

	/**
	 * The second argument is each key's default, which matchesProperty compares against: 1 for
	 * gridSpan, 0 for vmerge, the DEFAULT objects for borders and shading, and null for the rest,
	 * which never counts as a match.
	 */
	public static final PropertyKey cnfStyleKey = new PropertyKey("cnfStyle", null);
    public static final PropertyKey tcWKey = new PropertyKey("tcW", null);
    public static final PropertyKey tcWWidthKey = new PropertyKey("tcW-w", null);
    public static final PropertyKey tcWTypeKey = new PropertyKey("tcW-type", null);
    public static final PropertyKey gridSpanKey = new PropertyKey("gridSpan", IntValues.valueOf(1));
    public static final PropertyKey hmergeKey = new PropertyKey("hmerge", null);
    public static final PropertyKey vmergeKey = new PropertyKey("vmerge", IntValues.valueOf(0));
    public static final PropertyKey tcBordersKey = new PropertyKey("tcBorders", CellBorders.DEFAULT);
    public static final PropertyKey shdKey = new PropertyKey("shd", Shading.DEFAULT);
    public static final PropertyKey noWrapKey = new PropertyKey("noWrap", null);
    public static final PropertyKey tcMarKey = new PropertyKey("tcMar", null);
    public static final PropertyKey textFlowKey = new PropertyKey("textFlow", null);
    public static final PropertyKey tcFitTextKey = new PropertyKey("tcFitText", null);
    public static final PropertyKey vAlignKey = new PropertyKey("vAlign", null);
    public static final PropertyKey gridColKey = new PropertyKey("gridCol", null);

}
