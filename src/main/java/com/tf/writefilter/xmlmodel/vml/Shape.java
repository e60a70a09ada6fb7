package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.Debug;
import com.tf.writefilter.UnitConverter;
import com.tf.writefilter.xmlmodel.XmlEscaper;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * 개체의 형태를 나타낸다. <br>
 * Writes the &lt;v:shape&gt; element.
 */
public class Shape extends VmlElement2 implements VmlWritable, VmlPositioned, VmlWrappable
{
	/** shadow element */
	private Shadow clientData = null;

	/** the name of the picture the shape contains */
	private String pictureName = null;

	/** BinData */
	private BinData picture = null;

	/** an object that the shape has. */
	private VmlShape textBox = null;

	/** the image data of the shape */
	private ImageData imageData = new ImageData();

	/** the shape's fill/background */
	private VmlFillElement fill = null;

	/**
	 * Constructor of Shape class
	 */
	public Shape()
	{
	}

	/**
	 * Returns the shape type.
	 */
	@Override
	public int getShapeType()
	{
		// Fixed for this class. writeAttributes turns it into the type reference "#_x0000_t75".
		return 75;
	}

	/**
	 * <p>
	 * <b>setClientData()</b> specify clientdata (shadow) for the shape.
	 * </p>
	 *
	 * @param shadow the shadow that applies to the shape
	 */
	public void setClientData(Shadow shadow){
		this.clientData = shadow;
	}

	/**
	 * <p>
	 * <b>getClientData()</b> retrieve the clientdata (shadow) of the shape.
	 * </p>
	 * @return return the clientdata that associates with the shape.
	 */
	public Shadow getClientData(){
		return this.clientData;
	}

	/**
	 * <p>
	 * <b>setFill()</b> specify fill element for the shape.
	 * </p>
	 *
	 * @param fill defines the fill/background
	 */
	public void setFill(VmlFillElement fill) {
		this.fill = fill;
	}

	/**
	 * <p>
	 * <b>getFill()</b> retrieve the fill element that associated with the shape.
	 * </p>
	 * @return the fill element that applies to the shape.
	 */
	public VmlFillElement getFill() {
		return this.fill;
	}

	// interface to the data -----------------------
	/** shape가 가진 그림을 획득한다. */
	public BinData getPicture() {
		return picture;
	}

	/**
	 * 그림을 읽어서 shape에 집어넣는다.
	 * @param pictureName 그림이름.
	 * @param data 읽어들인 데이터
	 * @param writecontext the write context
	 */
	public void loadPicture(String pictureName, byte[] data, WriteContext writecontext)
	{
		if(Debug.ENABLED) Debug.check(pictureName != null, "invalid parameter");
		if(Debug.ENABLED) Debug.check(data != null, "invalid parameter");
		if(Debug.ENABLED) Debug.check(pictureName.indexOf(".") >= 0, "extension이 있어야 한다.", true);

		this.pictureName = pictureName;
if(Debug.ENABLED){
	String lower = getName().toLowerCase();
	Debug.check(lower.indexOf("wordml://", 0) == -1, true);
	Debug.check(lower.indexOf(".", 0) >= 0, true);
}
		// BinDataStore에 binary data를 저장하려고 한다...
		BinDataStore bindatastore = writecontext.getBinDataStore();
		// A failed add is only traced in debug builds. The shape keeps the data only when the
		// store holds it and isReferenced is false. Otherwise picture stays null, and write
		// emits no bin data, only the src reference.
		try
		{
			bindatastore.addData(pictureName, data);
		}
		catch(VmlException io)
		{
			if(Debug.ENABLED)
			{
				io.printStackTrace();
			}
		}

		// 자신의 그림을 지정한다.
		if (bindatastore.containsData(pictureName) && !bindatastore.isReferenced(pictureName))
		{
			// binary data를 그림으로 가져옴...
			picture = bindatastore.takeData(pictureName);

			if(Debug.ENABLED)
			{
				Debug.log("picture " + pictureName + " added to a HPicture object....");
			}
		}
	}

	/**
	 * Returns the name of the picture the shape contains.
	 */
	public String getName(){
		return this.pictureName;
	}

	/** shape에 들어갈 임의의 객체를 집어넣는다. */
	public void setTextBox(VmlShape ts)
	{
		textBox = ts;
	}

	/** shape에 들어갈 그림을 집어넣는다. */
	public void setImageData(ImageData imgdata)
	{
		imageData = imgdata;
	}

	/** shape에 들어갈 임의의 객체를 획득한다. */
	public VmlShape getTextBox()
	{
		return textBox;
	}

	/** shape에 들어갈 그림을 획득한다. */
	public ImageData getImageData()
	{
		return imageData;
	}

	/**
	 * Sets the name of the picture to the Shape object. this leads it's
	 * imagedata to point the picture on that name.
	 */
	public void setName(String name)
	{
		if(Debug.ENABLED) Debug.check(name != null, true);
		// This sets the imagedata src, not pictureName, which is what getName() returns. Hashtable
		// rejects null, so a null name throws NullPointerException here.
		imageData.setSrc(name);
	}

	/**
	 * Writes the picture's binary data and the &lt;v:shape&gt; element.
	 *
	 * @throws XmlModelException
	 * @throws XMLStreamException
	 */
	public void write(final WriteContext writecontext, final XMLStreamWriter xmlStreamWriter) throws XmlModelException, XMLStreamException{
		if (Debug.ENABLED)
		{
			Debug.check(getName() != null, "you have to assign the picture's name.");
			String lower = getName().toLowerCase();
			Debug.check(lower.indexOf("wordml://", 0) == -1, true);
			Debug.check(lower.indexOf(".", 0) >= 0, true);
		}
		if(picture != null)
		{
			// The bin data is written before <v:shape>, so the src written inside refers to data
			// already in the stream.
			picture.write(writecontext, xmlStreamWriter);
		}

		writeShapeElement(writecontext, xmlStreamWriter, getName());
	}

	/**
	 * Writes the &lt;v:shape&gt; element.
	 *
	 * @param writecontext the write context
	 * @param xmlStreamWriter XMLStreamWriter
	 * @param name the name of the picture
	 * @throws XMLStreamException
	 */
	private void writeShapeElement(final WriteContext writecontext, final XMLStreamWriter xmlStreamWriter, final String name) throws XMLStreamException, XmlModelException{
		// Copies pictureName into imageData's src. loadPicture must have run first, or the null
		// name fails in setName.
		this.setName(name);

		// shape 시작 태그
		xmlStreamWriter.writeStartElement("v:shape");

		// 1. Attributes
		writeAttributes(xmlStreamWriter);
		// 2. ImageData
		if(imageData.getSrc() != null)
		{
			// Only child elements follow from here on. All <v:shape> attributes must be written
			// above, because XMLStreamWriter accepts attributes only directly after a start tag.
			imageData.write(writecontext, xmlStreamWriter);
		}

		// 3. Wrap Style
		writeWrap(xmlStreamWriter);

		// 4. AnchorLock
		writeAnchorLock(xmlStreamWriter);
		
		if(textBox != null)
		{
			textBox.write(writecontext, xmlStreamWriter);
		}

		// shape 끝 태그
		xmlStreamWriter.writeEndElement();
	}

	/**
	 * Writes the Shape's Attributes.
	 */
	private void writeAttributes(final XMLStreamWriter xmlStreamWriter) throws XMLStreamException
	{
		if(Debug.ENABLED)
		{
			Debug.check(getId() != null, "id must be assigned...", true);
		}
		if(getId() != null)
		{
			xmlStreamWriter.writeAttribute("id", getId());
		}

		if(Debug.ENABLED)
		{
			Debug.check(getShapeType() >= 0, true);
		}
		xmlStreamWriter.writeAttribute("type", "#_x0000_t" + getShapeType());

		// link
		writeHref(xmlStreamWriter);

		// style
		writeStyle(xmlStreamWriter);

		// The overlap and in-cell flags follow the style attribute, and both are skipped for wrap
		// types 0 and 7.
		writeAllowOverlap(xmlStreamWriter);

		writeAllowInCell(xmlStreamWriter);
	}

	/**
	 * Writes the Shape's link.
	 */
	private void writeHref(final XMLStreamWriter xmlStreamWriter) throws XMLStreamException
	{
		if (getHref() != null)
		{
			if(Debug.ENABLED)
			{
				Debug.check(getWrapType() != null, "wrap type must be assigned...", true);
				Debug.check(getWrapType().intValue() != 0, "use HHyperLink class when in line with text...", true);
			}
			if(getWrapType() != null /** only when not in line with text */
			&& getWrapType().intValue() != 0)
			{
				String address = getHref().toLowerCase();
				if(Debug.ENABLED)
				{
					Debug.check(address.startsWith("http://"), "Invalid Address Type...", true);
				}
				if (address.startsWith("http://"))
				{
					try
					{
						StringWriter sw = new StringWriter();
						XmlEscaper.escape(sw, getHref());
						sw.flush();
						xmlStreamWriter.writeAttribute("href", sw.toString());
					}
					catch (IOException io)
					{
						// The IOException is rethrown as XMLStreamException with the cause kept,
						// so callers handle a single exception type.
						XMLStreamException xe = new XMLStreamException(io.getMessage());
						xe.initCause(io);
						throw xe;
					}
				}
			}
		}
	}

	/**
	 * Writes the Shape's style.
	 */
	private void writeStyle(final XMLStreamWriter xmlStreamWriter) throws XMLStreamException
	{
		if(Debug.ENABLED)
		{
			Debug.check(getWrapType() != null, "wrap type must be assigned...", true);
		}

		try
		{
			StringWriter sw = new StringWriter();

			// 1. Position=absolute
			if(getWrapType() != null
			&& getWrapType().intValue() != 0)
			{
				// Every wrap type except 0 (in line with text) is positioned absolutely, including
				// unknown ones.
				sw.write("position:absolute;");
			}

			// 2. Wrapping Position
			writeWrapPosition(sw);

			// 3. Size
			writeSize(sw);

			// 4. ZIndex
			writeZIndex(sw);

			// 5. Relative Position
			writeRelativePosition(sw);

			// 6. Wrapping Distance
			writeWrapDistances(sw);

			// Close Style
			sw.flush();
			// The attribute is written even when nothing above added a property, which gives an
			// empty style.
			xmlStreamWriter.writeAttribute("style", sw.toString());
		}
		catch (IOException io)
		{
			XMLStreamException xe = new XMLStreamException(io.getMessage());
			xe.initCause(io);
			throw xe;
		}
	}

	/**
	 * Writes the Shape's wrapping position.
	 */
	private void writeWrapPosition(final Writer writer) throws IOException
	{
		if(Debug.ENABLED)
		{
			Debug.check(getWrapType() != null, "wrap type must be assigned...", true);
		}
		if(getWrapType() != null)
		{
			switch (getWrapType().intValue()) {

			// box style
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:

				if(Debug.ENABLED)
				{
					Debug.check(getMarginLeft() != null || getHorizontalAlignment() != null, true);
				}
				// Margin wins over mso-position-*: when both are set, only margin-left is written,
				// converted by UnitConverter and suffixed with pt.
				if (getMarginLeft() != null)
				{
					float marginleft = UnitConverter.convert(0, getMarginLeft().intValue(), 2);
					writer.write("margin-left:" + marginleft + "pt;");
				}
				else if (getHorizontalAlignment() != null)
				{
					String pos = toHorizontalPosition(getHorizontalAlignment());
					if (pos != null)
						writer.write("mso-position-horizontal:" + pos + ";");
				}

				if(Debug.ENABLED)
				{
					Debug.check(getMarginTop() != null || getVerticalAlignment() != null, true);
				}
				// Same precedence applies on the vertical axis.
				if (getMarginTop() != null)
				{
					float margintop = UnitConverter.convert(0, getMarginTop().intValue(), 2);
					writer.write("margin-top:" + margintop + "pt;");
				}
				else if (getVerticalAlignment() != null)
				{
					String pos = toVerticalPosition(getVerticalAlignment());
					if (pos != null)
						writer.write("mso-position-vertical:" + pos + ";");
				}
				break;

			case 7: // text wrapping uses none value
				if(Debug.ENABLED)
				{
					Debug.check(getLeft() != null && getTop() != null, "left & top must be assigned while the text wrapping style is none...", true);
				}
				// Wrap type 7 writes the raw left/top values without a unit. Both must be set,
				// since intValue() on null throws NullPointerException.
				writer.write("left:" + getLeft().intValue() + ";");
				writer.write("top:" + getTop().intValue() + ";");
				break;

			// Wrap type 0 and unknown types write no position.
			default:
			}
		}
	}

	/**
	 * Writes the Shape's actual size.
	 */
	private void writeSize(final Writer writer) throws IOException
	{
		if(Debug.ENABLED)
		{
			Debug.check(getWrapType() != null, "wrap type must be assigned...", true);
			Debug.check(getWidth() != null && getHeight() != null, "width & height must be assigned...", true);
		}

		if(getWrapType() != null
		&& getWidth() != null && getHeight() != null)
		{
			// Wrap type 7 keeps raw unitless numbers, like its left/top. All other types are
			// converted to points.
			if (getWrapType().intValue() == 7)
			{
				writer.write("width:" + getWidth().intValue() + ";height:" + getHeight().intValue() + ";");
			}
			else
			{
				float width = UnitConverter.convert(0, getWidth().intValue(), 2);
				float height = UnitConverter.convert(0, getHeight().intValue(), 2);
				writer.write("width:" + width + "pt;height:" + height + "pt;");
			}
		}
	}

	/**
	 * Writes the Shape's zindex - shape의 배치 순서(쌓임) 지정
	 */
	private void writeZIndex(final Writer writer) throws IOException
	{
		if(getZIndex() != null)
		{
			writer.write("z-index:" + getZIndex().intValue() + ";");
		}
	}

	/**
	 * Writes the Shape's relative position - margin/page 기준표 지정
	 */
	private void writeRelativePosition(final Writer writer) throws IOException
	{
		if(Debug.ENABLED)
		{
			Debug.check(getWrapType() != null, "wrap type must be assigned...", true);
		}
		if(getWrapType() != null)
		{
			// Types 7 and 0 write no relative position. The switch unboxes the Integer, so the
			// null check above is required.
			switch (getWrapType())
			{
				case 7:
				case 0:
					return;

				default:
			}
			if(Debug.ENABLED)
			{
				Debug.check(getHorizontalRelative() != null && getVerticalRelative() != null, true);
			}
			if (getHorizontalRelative() != null && getVerticalRelative() != null)
			
			{
				// A relative value of 2 writes no property. Other values go through the converter
				// and are skipped when it returns null.
				if (getHorizontalRelative().intValue() != 2)
				{
					String relative = toHorizontalRelative(getHorizontalRelative());
					if (relative != null)
					{
						writer.write("mso-position-horizontal-relative:" + relative + ";");
					}
				}

				if (getVerticalRelative().intValue() != 2)
				{
					String relative = toVerticalRelative(getVerticalRelative());
					if (relative != null)
					{
						writer.write("mso-position-vertical-relative:" + relative + ";");
					}
				}
			}
		}
	}

	/**
	 * Writes the Shape's wrapping distances - text wrapping 되는 객체와의 간격
	 */
	private void writeWrapDistances(final Writer writer) throws IOException
	{
		if(Debug.ENABLED)
		{
			Debug.check(getWrapType() != null, "wrap type must be assigned...", true);
		}
		if(getWrapType() != null)
		{
			switch (getWrapType())
			{
				case 4: // top and bottom
					writeWrapDistanceTop(writer);
					writeWrapDistanceBottom(writer);
					break;

				case 1: // square
					writeWrapDistanceLeft(writer);
					writeWrapDistanceRight(writer);
					writeWrapDistanceTop(writer);
					writeWrapDistanceBottom(writer);
					break;

				case 2: // tight
				case 3: // through
					writeWrapDistanceLeft(writer);
					writeWrapDistanceRight(writer);
					break;

				// Types 5 and 6 are positioned like the box styles but write no wrap distances.
				case 5:
				case 6:
				case 7:
				case 0:
					break;

				default:
					if(Debug.ENABLED)
					{
						Debug.check(false, "Invalid text wrapping value", true);
					}
			}
		}
	}

	/**
	 * Writes the Shape's left wrapping distance.
	 */
	private void writeWrapDistanceLeft(final Writer writer) throws IOException
	{
		if(Debug.ENABLED)
		{
			Debug.check(getWrapDistanceLeft() != null, "wrap distance left must be assigned...", true);
		}
		if(getWrapDistanceLeft() != null)
		{
			float distanceleft = UnitConverter.convert(0, getWrapDistanceLeft().intValue(), 2);
			// A zero distance is left out, so only non-zero distances appear in the style.
			if (distanceleft != 0)
			{
				writer.write("mso-wrap-distance-left:" + distanceleft + "pt;");
			}
		}
	}

	/**
	 * Writes the Shape's right wrapping distance.
	 */
	private void writeWrapDistanceRight(final Writer writer) throws IOException
	{
		if(Debug.ENABLED)
		{
			Debug.check(getWrapDistanceRight() != null, "wrap distance right must be assigned...", true);
		}
		if(getWrapDistanceRight() != null)
		{
			float distanceright = UnitConverter.convert(0, getWrapDistanceRight().intValue(), 2);
			if (distanceright != 0)
			{
				writer.write("mso-wrap-distance-right:" + distanceright + "pt;");
			}
		}
	}

	/**
	 * Writes the Shape's top wrapping distance.
	 */
	private void writeWrapDistanceTop(final Writer writer) throws IOException
	{
		if(Debug.ENABLED)
		{
			Debug.check(getWrapDistanceTop() != null, "wrap distance top must be assigned...", true);
		}
		if(getWrapDistanceTop() != null)
		{
			float distancetop = UnitConverter.convert(0, getWrapDistanceTop().intValue(), 2);
			if (distancetop != 0)
			{
				writer.write("mso-wrap-distance-top:" + distancetop + "pt;");
			}
		}
	}

	/**
	 * Writes the Shape's bottom wrapping distance.
	 */
	private void writeWrapDistanceBottom(final Writer writer) throws IOException
	{
		if(Debug.ENABLED)
		{
			Debug.check(getWrapDistanceBottom() != null, "wrap distance bottom must be assigned...", true);
		}
		if(getWrapDistanceBottom() != null)
		{
			float distancebottom = UnitConverter.convert(0, getWrapDistanceBottom().intValue(), 2);
			if (distancebottom != 0)
			{
				writer.write("mso-wrap-distance-bottom:" + distancebottom + "pt;");
			}
		}
	}

	/**
	 * Writes the Shape's wrap style(&lt;w10:wrap&gt;).
	 */
	private void writeWrap(final XMLStreamWriter xmlStreamWriter) throws XMLStreamException
	{
		// 필요한 경우에만 <w10:wrap> element를 쓴다.
		if (!needsWrapElement())
			return;

		// w10:wrap 시작 태그
		xmlStreamWriter.writeStartElement("w10:wrap");

		// 1. Wrap Type
		writeWrapType(xmlStreamWriter);

		// 2. Wrap Side
		writeWrapSide(xmlStreamWriter);

		// 3. Anchors
		writeAnchors(xmlStreamWriter);

		// w10:wrap 끝 태그
		xmlStreamWriter.writeEndElement();
	}

	/**
	 * Writes the Shape's anchors - margin/page 기준표 지정
	 */
	private void writeAnchors(final XMLStreamWriter xmlStreamWriter) throws XMLStreamException
	{
		if(Debug.ENABLED)
		{
			Debug.check(getHorizontalRelative() != null && getVerticalRelative() != null, true);
		}
		// Only 0 (margin) and 1 (page) produce anchor attributes. Other values leave
		// anchorx/anchory out.
		if (getHorizontalRelative() != null){
			switch (getHorizontalRelative().intValue()) {
				case 0:
					xmlStreamWriter.writeAttribute("anchorx", "margin");
					break;
				case 1:
					xmlStreamWriter.writeAttribute("anchorx", "page");
					break;
				default:
					break;
			}
		}
		if (getVerticalRelative() != null){
			switch (getVerticalRelative().intValue()) {
				case 0:
					xmlStreamWriter.writeAttribute("anchory", "margin");
					break;
				case 1:
					xmlStreamWriter.writeAttribute("anchory", "page");
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Writes the wrap side.
	 */
	private void writeWrapSide(final XMLStreamWriter xmlStreamWriter) throws XMLStreamException
	{
		if(Debug.ENABLED)
		{
			Debug.check(getWrapType() != null, "wrap type must be assigned...", true);
		}
		if(getWrapType() != null)
		{
			if (!hasWrapSide(getWrapType())) // wrap type에 따라서 side property가 적용 가능한지 판단한다.
				return;

			if(Debug.ENABLED)
			{
				Debug.check(getWrapSide() != null, "wrap side must be assigned...", true);
			}
			if(getWrapSide() != null)
			{
				switch (getWrapSide()) {

				// Side 0 writes no side attribute.
				case 0:
					break;

				case 1:
					xmlStreamWriter.writeAttribute("side", "left");
					break;

				case 2:
					xmlStreamWriter.writeAttribute("side", "right");
					break;

				case 3:
					xmlStreamWriter.writeAttribute("side", "largest");
					break;

				default:
					if(Debug.ENABLED)
					{
						Debug.check(false, "Invalid text wrapping style value", true);
					}
				}
			}
		}
	}

	/**
	 * Writes the wrap type.
	 */
	private void writeWrapType(final XMLStreamWriter xmlStreamWriter) throws XMLStreamException
	{
		if(Debug.ENABLED)
		{
			Debug.check(getWrapType() != null, "wrap type must be assigned...", true);
		}
		if(getWrapType() != null)
		{
			switch (getWrapType().intValue()) {

			case 1:
				xmlStreamWriter.writeAttribute("type", "square");
				break;

			case 2:
				xmlStreamWriter.writeAttribute("type", "tight");
				break;

			case 3:
				xmlStreamWriter.writeAttribute("type", "through");
				break;

			case 4:
				xmlStreamWriter.writeAttribute("type", "topAndBottom");
				break;

			default:
			}
		}
	}

	/** Returns whether the &lt;w10:wrap&gt; element has to be written. */
	private boolean needsWrapElement()
	{
		if(Debug.ENABLED)
		{
			Debug.check(getWrapType() != null, "wrap type must be assigned...", true);
		}
		if(getWrapType() != null)
		{
			switch (getWrapType())
			{
				case 0:
				case 7:
					return false;

				case 1:
				case 2:
				case 3:
				case 4:
					return true;

				default:
			}
			// Wrap types 5, 6 and unknown ones need the element only when either relative is 0 or
			// 1 (margin or page). In that case the element carries anchors only, since
			// writeWrapType writes a type only for 1 to 4. An unset relative is neither.
			if (getHorizontalRelative() != null && (getHorizontalRelative().intValue() == 0
			|| getHorizontalRelative().intValue() == 1))
			{
				return true;

			}
			else if (getVerticalRelative() != null && (getVerticalRelative().intValue() == 0
			|| getVerticalRelative().intValue() == 1))
			{
				return true;
			}
		}

		// 즉 두 property중 하나라도 다음과 같다면 element를 써야 한다.
		// - h = margin, page
		// - v = margin, page

		return false;
	}

	/** Writes the anchor lock property. */
	private void writeAnchorLock(final XMLStreamWriter xmlStreamWriter) throws XMLStreamException
	{
		if(Debug.ENABLED)
		{
			Debug.check(getWrapType() != null, "wrap type must be assigned...", true);
		}
		if(getWrapType() != null)
		{
			if(getWrapType().intValue() == 7) // text wrapping uses none value
				return;
			if(getWrapType().intValue() == 0) // in line with text
				return;

			if(Debug.ENABLED)
			{
				Debug.check(getAnchorLock() != null, "anchorlock must be assigned...", true);
			}
			// <w10:anchorlock/> appears only when the lock is true. False and unset write nothing.
			if(getAnchorLock() != null
			&& getAnchorLock())
			{
				xmlStreamWriter.writeEmptyElement("w10:anchorlock");
			}
		}
	}

	/** Writes the overlapping allowing property. */
	private void writeAllowOverlap(final XMLStreamWriter xmlStreamWriter) throws XMLStreamException
	{
		if(Debug.ENABLED)
		{
			Debug.check(getWrapType() != null, "wrap type must be assigned...", true);
		}
		if(getWrapType() != null)
		{
			if(getWrapType().intValue() == 7) // text wrapping uses none value
				return;
			if(getWrapType().intValue() == 0) // in line with text
				return;

			if(Debug.ENABLED)
			{
				Debug.check(getAllowOverlap() != null, "allowoverlap must be assigned...", true);
			}
			// Written only as "f"; true or unset writes nothing.
			if(getAllowOverlap() != null
			&& !getAllowOverlap().booleanValue())
			{
				xmlStreamWriter.writeAttribute("o:allowoverlap", "f");
			}
		}
	}

	/** Writes the table cell setting property. */
	private void writeAllowInCell(final XMLStreamWriter xmlStreamWriter) throws XMLStreamException
	{
		if(Debug.ENABLED)
		{
			Debug.check(getWrapType() != null, "wrap type must be assigned...", true);
		}
		// The method returns without output when the vertical relative is unset, so the debug
		// check below never fires.
		if(getWrapType() != null
		&& getVerticalRelative() != null)
		{
			if(getWrapType().intValue() == 7) // text wrapping uses none value
				return;
			if(getWrapType().intValue() == 0) // in line with text
				return;

			if(Debug.ENABLED)
			{
				Debug.check(getVerticalRelative() != null, "vertical relative must be assigned in advance.", true);
			}
			if (getVerticalRelative() != null)
			{
				// o:allowincell applies only when the vertical relative is 3.
				if(getVerticalRelative().intValue() != 3)
					return;

				if(Debug.ENABLED)
				{
					Debug.check(getAllowInCell() != null, "allowincell must be assigned...", true);
				}
				if(getAllowInCell() != null
				&& !getAllowInCell().booleanValue())
				{
					xmlStreamWriter.writeAttribute("o:allowincell", "f");
				}
			}
		}
	}
}
