package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.Debug;
import com.tf.writefilter.UnitConverter;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

import java.awt.Point;
import java.io.StringWriter;
import java.util.Hashtable;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * GroupShape
 *  
 */
public class GroupShape implements VmlStrokeElement {
	
	/**
	 * props 객체
	 */
	private Hashtable properties = new Hashtable();
	
	/**
	 * Several names share a value, for example ZERO, ZERO_ALT and POSITION_ABSOLUTE are all 0.
	 * They compare equal, but two of them can never be case labels in the same switch.
	 */
	public final static int ZERO = 0;
	public final static int ONE = 1; 
	public final static int TWO = 2;
	public final static int ONE_ALT = 1;
	public final static int MINUS_ONE = -1;
	public final static int ZERO_ALT = 0;
	public final static int ONE_ALT2 = 1;
	public final static int TWO_ALT = 2;
	public final static int THREE = 3;
			
	/** The only position type: the group is positioned absolutely. */
	public final static int POSITION_ABSOLUTE = 0;

	/**
	 * Group ID
	 */
	private String groupId = null;
	
    /**
     *  packedValues
     */ 
    private int packedValues = 0;
    
    
    private int width = 0;
    
    private int height = 0;
    
    
    /**
     *  position Type
     */
    private int positionType = POSITION_ABSOLUTE;
    
    /**
     *  Point coordSize
     */
    private Point coordSize = null;
    
    /**
     *  Point coordOrigin
     */
    private Point coordOrigin = null;
    
    
    /**
     * label
     */
    private String label = null;
    
    /**
     *  desc
     */
    private String description = null;
    
    private int offsetX = 0;
    private int offsetY = 0;
    private int extentX = 0;
    private int extentY = 0;

	/**
	 * get Packed Values
	 * 
	 * @return packed values
	 */
	public int getPacked() {
		return packedValues;
	}

	/**
	 * set Packed Values
	 * 
	 * @param packedMSH upper 16 bits
	 * @param packedLSH lower 16 bits
	 */
	public void setPacked(short packedMSH, short packedLSH) {
		// Precedence makes this (MSH << 16) | (LSH & 0xFFFF). The mask stops a negative short from
		// sign-extending over the upper half. For example, MSH 1 and LSH -1 give 0x0001FFFF =
		// 131071; without the mask the result would be -1.
		packedValues = packedMSH << 16 | packedLSH & 0xFFFF;
	}

	/**
	 * getHeight
	 * 
	 * @return height
	 */
	public int getHeight() {
		return this.height;
	}

	/**
	 * get Width
	 * 
	 * @return width
	 */
	public int getWidth() {
		return this.width;
	}

	/**
	 * setHeight
	 * 
	 * @param height
	 */
	public void setHeight(int height) {
		this.height = height;
	}

	/**
	 * setWidth
	 * 
	 * @param width
	 */
	public void setWidth(int width) {
		this.width = width;
	}
	
	/**
	 * getExtentY
	 * 
	 * @return extentY
	 */
	public int getExtentY() {
		return extentY;
	}

	/**
	 * getOffsetX
	 * 
	 * @return offsetX
	 */
	public int getOffsetX() {
		return offsetX;
	}

	/**
	 * getExtentX
	 * 
	 * @return extentX
	 */
	public int getExtentX() {
		return extentX;
	}

	/**
	 * getOffsetY
	 * 
	 * @return offsetY
	 */
	public int getOffsetY() {
		return offsetY;
	}

	/**
	 * setExtentY
	 * 
	 * @param extentY
	 */
	public void setExtentY(int extentY) {
		this.extentY = extentY;
	}

	/**
	 * setOffsetX
	 * 
	 * @param offsetX
	 */
	public void setOffsetX(int offsetX) {
		this.offsetX = offsetX;
	}

	/**
	 * setExtentX
	 * 
	 * @param extentX
	 */
	public void setExtentX(int extentX) {
		this.extentX = extentX;
	}

	/**
	 * setOffsetY
	 * 
	 * @param offsetY
	 */
	public void setOffsetY(int offsetY) {
		this.offsetY = offsetY;
	}

	/**
	 * get Label
	 * 
	 * @return label
	 */
	public String getLabel() {
		return this.label;
	}

	/**
	 * setLabel
	 * 
	 * @param label
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * get Group Id
	 * 
	 * @return String groupId
	 */
	public String getGroupId() {
		return groupId;
	}

	/**
	 * set Group id
	 * 
	 * @param Id
	 */
	public void setGroupId(String Id) {
		groupId = Id;
	}

	/**
	 * get desc
	 * 
	 * @return description
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * set Desc
	 * 
	 * @param desc
	 */
	public void setDescription(String desc) {
		this.description = desc;
	}

	/**
	 * get Position Type
	 * 
	 * @return the position type
	 */
	public int getPositionType() {
		return positionType;
	}

	/**
	 * set the position type
	 * 
	 * @param type
	 */
	public void setPositionType(int type) {
		// Only 0 passes the check. With Debug off, any value is stored, and write() then emits no
		// position for it.
		if (Debug.ENABLED)
			switch (type) {
			case POSITION_ABSOLUTE:
				break;
			default:
				Debug.assertTrue(false, "invalid position type", true);
			}
		positionType = type;
	}

	/**
	 * get left
	 * 
	 * @return Integer left
	 */
	public Integer getLeft() {
		// These getters return null until the matching setter has run, because the Hashtable holds
		// no entry for the key.
		return (Integer) properties.get("left");
	}

	/**
	 * get Top
	 * 
	 * @return Integer Top
	 */
	public Integer getTop() {
		return (Integer) properties.get("top");
	}

	/**
	 * set Left
	 * 
	 * @param left
	 */
	public void setLeft(int left) {
		properties.put("left", new Integer(left));
	}

	/**
	 * set Top
	 * 
	 * @param top
	 */
	public void setTop(int top) {
		properties.put("top", new Integer(top));
	}

	/**
	 * get Margin
	 * 
	 * @return Integer MarginLeft
	 */
	public Integer getMarginLeft() {
		return (Integer) properties.get("margin_left");
	}

	/**
	 * get getMarginTop
	 * 
	 * @return Integer MarginTop
	 */
	public Integer getMarginTop() {
		return (Integer) properties.get("margin_top");
	}

	/**
	 * set MarginLeft
	 * 
	 * @param marginLeft
	 */
	public void setMarginLeft(int marginLeft) {
		properties.put("margin_left", new Integer(marginLeft));
	}

	/**
	 * MarginTop
	 * 
	 * @param marginTop
	 */
	public void setMarginTop(int marginTop) {
		properties.put("margin_top", new Integer(marginTop));
	}

	/**
	 * Shapes are written in the order they were added.
	 */
	ShapeList shapes = new ShapeList();

	/**
	 * add Shape
	 * 
	 * @param shape
	 */
	public void addShape(VmlStrokeElement shape) {
		if (Debug.ENABLED) {
			Debug.assertTrue(shape != null, "null을 설정하였습니다.", true);
		}
		shapes.add(shape);
	}

	/**
	 * shape count
	 * 
	 * @return number of shapes
	 */
	public int getShapeCount() {
		return shapes.size();
	}

	/**
	 * @see com.tf.writefilter.xmlmodel.XmlWritable#write(com.tf.writefilter.xmlmodel.wordml.WriteContext,
	 *      javax.xml.stream.XMLStreamWriter)
	 */
	public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {

		// Shape이 있을 때만 입력..
		if(Debug.ENABLED) Debug.check(shapes.size() > 0);
		
		// An empty group writes nothing at all, not even the element.
		if (shapes.size() > 0) {
			writer.writeStartElement("v:group");

			if(Debug.ENABLED) Debug.assertTrue(getGroupId() != null, "you have to assign id", true);
			writer.writeAttribute("id", getGroupId());

			// write style
			StringWriter w = new StringWriter();

			// position
			switch (getPositionType()) {
			case POSITION_ABSOLUTE:
				w.write("position:absolute;");
				break;
			default:
				if(Debug.ENABLED) Debug.assertTrue(false, "invalid position type", true);
			}

			// left, top
			if (getMarginLeft() != null || getMarginTop() != null) {
				w.write("text-align:left;");

				if (getMarginLeft() != null) {
					// left
					w.write("margin-left:" + UnitConverter.convert(0, getMarginLeft().intValue(), 2) + "pt;");
				} else 
					w.write("margin-left:0pt;");

				if (getMarginTop() != null) {
					// top
					w.write("margin-top:" + UnitConverter.convert(0, getMarginTop().intValue(), 2) + "pt;");
				} else
					w.write("margin-top:0pt;");

				// width, height
				w.write("width:" + UnitConverter.convert(0, getWidth(), 2) + "pt;");
				// This is the last declaration, so it carries no trailing semicolon. If neither
				// margins nor left/top are set, the style holds only the position.
				w.write("height:" + UnitConverter.convert(0, getHeight(), 2) + "pt");
				
			} else if (getLeft() != null || getTop() != null) {
				if (getLeft() != null) {
					// left
					w.write("left:" + UnitConverter.convert(0, getLeft().intValue(), 2) + "pt;");
				} else 
					w.write("left:0pt;");

				// Top
				if (getTop() != null) {
					// top
					w.write("top:" + UnitConverter.convert(0, getTop().intValue(), 2) + "pt;");
				} else 
					w.write("top:0pt;");
				
				w.write("width:" + UnitConverter.convert(0, getWidth(), 2) + "pt;");
				w.write("height:" + UnitConverter.convert(0, getHeight(), 2) + "pt");
				
			}
			w.flush();
			// Every attribute must be written before the child shapes below, since XMLStreamWriter
			// rejects attributes after a child element.
			writer.writeAttribute("style", w.toString());
			
			// write Size
			if (getCoordSize() != null) {
				// Written as "x,y", for example 1000,1000 becomes "1000,1000".
				writer.writeAttribute("coordsize", getCoordSize().x + "," + getCoordSize().y);
			}
			
			// write origin
			if(getCoordOrigin() != null) {
				writer.writeAttribute("coordorigin", getCoordOrigin().x + "," + getCoordOrigin().y);
			}

			// write Shapes
			for (int i = 0; i < shapes.size(); i++) {
				shapes.get(i).write(context, writer);
			}
			writer.writeEndElement();
		}
	}
	
	/**
	 * @return coordinate origin
	 */
	public Point getCoordOrigin() {
		// This returns the stored Point itself, so changing its fields changes what write() emits.
		return coordOrigin;
	}

	/**
	 * @return coordinate size
	 */
	public Point getCoordSize() {
		return coordSize;
	}

	/**
	 * @param x
	 * @param y
	 */
	public void setCoordOrigin(int x, int y) {
		// Each call replaces the stored Point with a new one.
		coordOrigin = new Point(x, y);
	}

	/**
	 * @param x
	 * @param y
	 */
	public void setCoordSize(int x, int y) {
		coordSize = new Point(x, y);
	}
}
