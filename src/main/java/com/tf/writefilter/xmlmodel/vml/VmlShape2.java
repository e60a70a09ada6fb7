package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.Debug;
import com.tf.writefilter.UnitConverter;
import com.tf.writefilter.xmlmodel.Color2;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * A VML shape holding a text box, written as a v:shape element.
 */

public class VmlShape2 extends VmlElement2 implements VmlWritable, VmlPositioned,
		VmlShape, VmlWrappable {

	@Override
	public int getShapeType() {		
		return 202;
	}
	public void setTextBox(TextBox textBox) {
		this.textBox = textBox;
	}
	
	public TextBox getTextBox() {
		return this.textBox;
	}
	
	public void setStroke(CompoundStroke stroke) {
		this.stroke = stroke;
	}
	
	public CompoundStroke getStroke() {
		return this.stroke;
	}
	
	public void setFill(VmlFillElement fill) {
		this.fill = fill;
	}
	
	public VmlFillElement getFill() {
		return this.fill;
	}
	
	public void write(WriteContext context, XMLStreamWriter writer)
			throws XmlModelException, XMLStreamException{
		
		// This assertion runs only when Debug is on. A null text box only omits the textbox
		// child.
		if (Debug.on) {
			Debug.assertion(textBox != null,
					"Shape TextBox must include SBIncTextBox object...", true);
		}
		
		// Attributes must be written before any child element: once the stream writer has emitted
		// the first child, writeAttribute no longer applies to v:shape. Keep writeShapeAttributes
		// first, then the v:stroke, fill and textbox children, then w10:wrap and w10:anchorlock.
		writer.writeStartElement("v:shape");
		
		this.writeShapeAttributes(writer);
		this.writeStrokeElement(writer);
		if (this.getFill() != null) {
			this.getFill().write(context, writer);
		}

		if (this.textBox != null) {
			this.textBox.write(context, writer);
		}
		
		this.writeWrap(writer);
		this.writeAnchorLock(writer);
		
		writer.writeEndElement();
	}
	
	private void writeShapeAttributes(XMLStreamWriter writer) throws XMLStreamException {
		if(Debug.on){
			// Debug assertions do not stop output in normal runs. Each step below still
			// null-checks its value and quietly skips the attribute.
			Debug.assertion(this.getId() != null, "id must be assigned...", true);
		}
		
		// id
		if(this.getId() != null){
			writer.writeAttribute("id", this.getId());
		}
		
		// type
		if(Debug.on){
			Debug.assertion(this.getShapeType() >= 0, true);
		}
		// With getShapeType() returning 202, this writes type="#_x0000_t202".
		writer.writeAttribute("type", "#_x0000_t" + this.getShapeType());
		
		// style
		this.writeStyleAttribute(writer);
	
		// stroke
		if(this.getStroke() != null){
			this.getStroke().writeColorAttributes(writer);
		}
		
		// filling
		this.writeFillAttribute(writer);
		
		// allow overlap
		this.writeAllowOverlap(writer);

		// allow in cell
		this.writeAllowInCell(writer);
	}
	
	private void writeFillAttribute(XMLStreamWriter writer) throws XMLStreamException {
		if(this.getFill() != null){
			if(this.getFill() instanceof OpacityFill){
				Color2 image = ((OpacityFill)this.getFill()).getImage();
				if(image != null){
					writer.writeAttribute("fillcolor", image.toString());
				}
			}
		}else{
			// A null fill is the only case that writes filled="f". A fill that is not an
			// OpacityFill, or one whose image is null, writes no fill attribute here, although its
			// child element is still written by write.
			writer.writeAttribute("filled", "f");
		}
	}
	
	private void writeStrokeElement(XMLStreamWriter writer) throws XMLStreamException {
		if(this.getStroke() == null){
			return;
		}
		
		// No v:stroke child is emitted unless the stroke has a line style or a dash style. A
		// stroke's attributes on v:shape are still written elsewhere in either case.
		if(this.getStroke().getLineStyle() == null && this.getStroke().getDashStyle() == null){
			return;
		}
		
		writer.writeStartElement("v:stroke");

		// line attributes
		if(this.getStroke().getLineStyle() != null || this.getStroke().getDashStyle() != null){
			this.getStroke().writeLineAttributes(writer);
		}
		
		writer.writeEndElement();
	}
	
	/**
	 * Writes style attribute.
	 * 
	 * @param writer
	 * @throws XMLStreamException
	 */
	private void writeStyleAttribute(XMLStreamWriter writer) throws XMLStreamException {
		try {
			// The style properties are collected in a StringWriter so that they can be emitted as
			// a single style attribute. The append order is the order in which they appear in the
			// output.
			StringWriter styleWriter = new StringWriter();
			
			if(Debug.on){
				Debug.assertion(this.getWrapType() != null, "wrap type must be assigned...", true);
			}
			// for writing ABSOLUTE positioning property at the first time
			if (this.getWrapType() != null) {
				if (this.getWrapType() != 0) {
					styleWriter.write("position:absolute;");
				}
			}
			
			// Writes the Vml shape position style element
			this.writePositionStyle(styleWriter);

			// Writes the Vml shape size style element
			this.writeSizeStyle(styleWriter);

			// Writes the Vml shape z-index style element
			this.writeZIndexStyle(styleWriter);

			// Writes the Vml shape relative horizontal and vertical position style element for wrapped DrawingML image
			this.writeRelativePositionStyle(styleWriter);

			// Writes the Vml shape wrapped style elements
			this.writeWrapDistanceStyle(styleWriter);
			
			styleWriter.flush();
			
			writer.writeAttribute("style", styleWriter.toString());
		} catch (IOException e) {
			// The IOException is rethrown as an XMLStreamException so that callers handle one
			// exception type, and the original is kept as the cause.
			XMLStreamException exception = new XMLStreamException(e.getMessage());
			exception.initCause(e);
			throw exception;
		}
	}
	
	/**
	 * Writes the Vml shape position style element.
	 * 
	 * @param writer {@link Writer}
	 * @throws IOException
	 */
	private void writePositionStyle(Writer writer) throws IOException {
		if(Debug.on){
			Debug.assertion(this.getWrapType() != null, "wrap type must be assigned...", true);
		}
		
		if(this.getWrapType() == null){
			return;
		}
		
		// Wrap type 7 writes left and top as whole numbers. Types 1 to 6 write a converted margin
		// in points. Type 0 and any unknown value add no position at all.
		switch(this.getWrapType()){
		case 7 :{
			if(Debug.on){
				Debug.assertion(this.getLeft() != null && this.getTop() != null,
						"left & top must be assigned while the text wrapping style is none...", true);
			}
			writer.write("left:" + this.getLeft().intValue() + ";");
			writer.write("top:" + this.getTop().intValue() + ";");
			break;
		}		
		case 1 :
		case 2 :
		case 3 :
		case 4:
		case 5:
		case 6: {
			if(Debug.on){
				Debug.assertion(this.getMarginLeft() != null || this.getHorizontalAlignment() != null, true);
			}
			// An offset takes precedence over an alignment. An alignment whose name resolves to
			// null writes nothing.
			if (this.getMarginLeft() != null) {
				float points = UnitConverter.convert(0, this.getMarginLeft(), 2);
				writer.write("margin-left:" + points + "pt;");
			} else if (this.getHorizontalAlignment() != null) {
				String s = toHorizontalPosition(this.getHorizontalAlignment());
				if (s != null) {
					writer.write("mso-position-horizontal:" + s + ";");
				}
			}

			if(Debug.on){
				Debug.assertion(this.getMarginTop() != null || this.getVerticalAlignment() != null, true);
			}
			if (this.getMarginTop() != null) {
				float points = UnitConverter.convert(0, this.getMarginTop(), 2);
				writer.write("margin-top:" + points + "pt;");
			} else if (this.getVerticalAlignment() != null) {
				String s = toVerticalPosition(this.getVerticalAlignment());
				if (s != null) {
					writer.write("mso-position-vertical:" + s + ";");
				}
			}
			
			break;
		}
		default:
			break;
		}
	}
	
	/**
	 * Writes the Vml shape z-index style element.
	 * 
	 * @param writer {@link Writer}
	 * @throws IOException
	 */
	private void writeZIndexStyle(Writer writer) throws IOException {
		if (this.getZIndex() != null) {
			writer.write("z-index:" + this.getZIndex() + ";");
		}
	}
	
	/**
	 * Writes the Vml shape size style element.
	 * 
	 * @param writer {@link Writer}
	 * @throws IOException
	 */
	private void writeSizeStyle(Writer writer) throws IOException {
		if(Debug.on){
			Debug.assertion(this.getWrapType() != null, "wrap type must be assigned...", true);
			Debug.assertion(this.getWidth() != null && this.getHeight() != null,"width & height must be assigned...", true);
		}
		
		if(this.getWrapType() == null || this.getWidth() == null || this.getHeight() == null){
			return;
		}
		
		// For wrap type 7, width and height are written exactly as stored, with no unit. Every
		// other wrap type converts them through UnitConverter and appends "pt".
		if(this.getWrapType() == 7){
			writer.write("width:" + this.getWidth() + ";"
					+ "height:" + this.getHeight() + ";");
		}else{
			float width = UnitConverter.convert(0, this.getWidth(), 2);
			float height = UnitConverter.convert(0, this.getHeight(), 2);
			writer.write("width:" + width + "pt;"
					+ "height:" + height + "pt;");
		}
	}
	
	/**
	 * Writes the Vml shape relative horizontal and vertical position style element
	 * for wrapped DrawingML image.
	 * 
	 * @param writer {@link Writer}
	 * @throws IOException
	 */
	private void writeRelativePositionStyle(Writer writer) throws IOException {
		if(Debug.on){
			Debug.assertion(this.getWrapType() != null, "wrap type must be assigned...", true);
		}
		
		if(this.getWrapType() == null){
			return;
		}
		
		int wrapType = this.getWrapType();
		
		// Relative positions are written only for floating wrap types. If either the horizontal or
		// the vertical relative is null, neither one is written.
		if(wrapType == 7 || wrapType == 0){
			return;
		}
		
		if(Debug.on){
			Debug.assertion(this.getHorizontalRelative() != null && this.getVerticalRelative() != null, true);
		}
		
		if(this.getHorizontalRelative() == null || this.getVerticalRelative() == null){
			return;
		}
		
		// A relative value of 2 is never written, so that value is expressed by leaving the
		// property out.
		if(this.getHorizontalRelative() != 2){
			String s = toHorizontalRelative(this.getHorizontalRelative());
			if (s != null) {
				writer.write("mso-position-horizontal-relative:" + s + ";");
			}
		}
		
		if(this.getVerticalRelative() != 2){
			String s = toVerticalRelative(this.getVerticalRelative());
			if (s != null) {
				writer.write("mso-position-vertical-relative:" + s + ";");
			}
		}
	}
	
	/**
	 * Writes the Vml shape wrapped wrap distance style elements.
	 * 
	 * @param writer
	 * @throws IOException
	 */
	private void writeWrapDistanceStyle(Writer writer) throws IOException {
		if(Debug.on){
			Debug.assertion(this.getWrapType() != null, "wrap type must be assigned...", true);
		}
		
		if(this.getWrapType() == null){
			return;
		}
		
		// Which distances are written depends on the wrap type. Type 1 writes all four sides,
		// types 2 and 3 write left and right, type 4 writes top and bottom, and types 0, 5, 6 and
		// 7 write none.
		switch(this.getWrapType()){
		case 0:
		case 5:
		case 6:
		case 7:{
			break;
		}
		case 1:{
			
			this.writeWrapDistanceLeftStyle(writer);	
			this.writeWrapDistanceRightStyle(writer);	
			this.writeWrapDistanceTopStyle(writer);	
			this.writeWrapDistanceBottomStyle(writer);
			
			break;
		}
		case 2:
		case 3:
		{
			
			this.writeWrapDistanceLeftStyle(writer);	
			this.writeWrapDistanceRightStyle(writer);	
			
			break;
		}
		case 4:{
			
			this.writeWrapDistanceTopStyle(writer);	
			this.writeWrapDistanceBottomStyle(writer);	
			
			break;
		}
		default:{
			if(Debug.on){
				Debug.assertion(false, "Invalid text wrapping value", true);
			}
		}
		
		}
	}
	
	/**
	 * Writes the Vml shape wrapped wrap distance left style element.
	 * 
	 * @param writer {@link Writer}
	 * @throws IOException
	 */
	private void writeWrapDistanceLeftStyle(Writer writer) throws IOException {
		if(Debug.on){
			Debug.assertion(this.getWrapDistanceLeft() != null, "wrap distance left must be assigned...", true);
		}
		if (this.getWrapDistanceLeft() != null) {
			float points = UnitConverter.convert(0,
					this.getWrapDistanceLeft(), 2);
			// The zero test runs on the converted value, so a distance that converts to 0 points
			// is left out.
			if (points != 0) {
				writer.write("mso-wrap-distance-left:" + points + "pt;");
			}
		}
	}
	
	/**
	 * Writes the Vml shape wrapped wrap distance right style element.
	 * 
	 * @param writer {@link Writer}
	 * @throws IOException
	 */
	private void writeWrapDistanceRightStyle(Writer writer) throws IOException {
		if(Debug.on){
			Debug.assertion(this.getWrapDistanceRight() != null, "wrap distance right must be assigned...", true);
		}
		if (this.getWrapDistanceRight() != null) {
			float points = UnitConverter.convert(0,
					this.getWrapDistanceRight(), 2);
			if (points != 0) {
				writer.write("mso-wrap-distance-right:" + points + "pt;");
			}
		}
	}
	
	/**
	 * Writes the Vml shape wrapped wrap distance top style element.
	 * 
	 * @param writer {@link Writer}
	 * @throws IOException
	 */
	private void writeWrapDistanceTopStyle(Writer writer) throws IOException {
		if(Debug.on){
			Debug.assertion(this.getWrapDistanceTop() != null, "wrap distance top must be assigned...", true);
		}
		if (this.getWrapDistanceTop() != null) {
			float points = UnitConverter.convert(0,
					this.getWrapDistanceTop(), 2);
			if (points != 0) {
				writer.write("mso-wrap-distance-top:" + points + "pt;");
			}
		}
	}
	
	/**
	 * Writes the Vml shape wrapped wrap distance bottom style element.
	 * 
	 * @param writer {@link Writer}
	 * @throws IOException
	 */
	private void writeWrapDistanceBottomStyle(Writer writer) throws IOException {
		if(Debug.on){
			Debug.assertion(this.getWrapDistanceBottom() != null, "wrap distance bottom must be assigned...", true);
		}
		if (this.getWrapDistanceBottom() != null) {
			float points = UnitConverter.convert(0,
					this.getWrapDistanceBottom(), 2);
			if (points != 0) {
				writer.write("mso-wrap-distance-bottom:" + points + "pt;");
			}
		}
	}
	
	/**
	 * Writes the w10:wrap element for a wrapped VML shape.
	 * 
	 * @param writer {@link XMLStreamWriter}
	 * @throws XMLStreamException
	 */
	private void writeWrap(XMLStreamWriter writer) throws XMLStreamException {
		if(this.isWrapped() == false){
			return;
		}
		
		// The wrap type, side and anchor attributes must be written before the element is closed.
		// This element has no children.
		writer.writeStartElement("w10:wrap");

		this.writeWrapType(writer);
		this.writeWrapSide(writer);
		this.writeAnchor(writer);
		
		writer.writeEndElement();
	}
	
	/**
	 * Writes the anchor attributes for wrapped VML shape.
	 * 
	 * @param writer {@link XMLStreamWriter}
	 * @throws XMLStreamException
	 */
	private void writeAnchor(XMLStreamWriter writer) throws XMLStreamException {
		if(Debug.on){
			Debug.assertion(this.getHorizontalRelative() != null && this.getVerticalRelative() != null, true);
		}
		// Only relatives 0 and 1 map to an anchor. Any other value leaves anchorx or anchory off.
		if(this.getHorizontalRelative() != null){
			switch(this.getHorizontalRelative()){
			case 0 :{
				writer.writeAttribute("anchorx", "margin");
				break;
			}			
			case 1 :{
				writer.writeAttribute("anchorx", "page");
				break;
			}
			}
		}
		
		if(this.getVerticalRelative() != null){
			switch(this.getVerticalRelative()){
			case 0 :{
				writer.writeAttribute("anchory", "margin");
				break;
			}			
			case 1 :{
				writer.writeAttribute("anchory", "page");
				break;
			}
			}
		}
	}
	
	/**
	 * Writes side attribute for wrapped VML shape.
	 *  
	 * @param writer {@link XMLStreamWriter}
	 * @throws XMLStreamException
	 */
	private void writeWrapSide(XMLStreamWriter writer) throws XMLStreamException {
		if(Debug.on){
			Debug.assertion(this.getWrapType() != null, "wrap type must be assigned...", true);
		}
		
		if(this.getWrapType() == null){
			return;
		}
		
		if(hasWrapSide(this.getWrapType()) == false){
			return;
		}
		
		if(Debug.on){
			Debug.assertion(this.getWrapSide() != null, "wrap side must be assigned...", true);
		}
		if(this.getWrapSide() != null){
			// Side 0 writes no attribute. Values above 3 are reported only when Debug is on and
			// otherwise write nothing.
			switch(this.getWrapSide()){
			case 0:{
				break;
			}
			case 1 :{
				writer.writeAttribute("side", "left");
				break;
			}
			case 2 :{
				writer.writeAttribute("side", "right");
				break;
			}
			case 3 :{
				writer.writeAttribute("side", "largest");
				break;
			}
			default:{
				if(Debug.on){
					Debug.assertion(false, "Invalid text wrapping style value", true);
				}
			}
			}
		}
	}
	
	/**
	 * Writes the wrap type attribute for wrapped VML shape.
	 * 
	 * @param writer {@link XMLStreamWriter}
	 * @throws XMLStreamException
	 */
	private void writeWrapType(XMLStreamWriter writer) throws XMLStreamException {
		if(Debug.on){
			Debug.assertion(this.getWrapType() != null, "wrap type must be assigned...", true);
		}
		
		if(this.getWrapType() == null){
			return;
		}
		
		// Only types 1 to 4 map to a wrap type name. Types 5 and 6 can still produce w10:wrap
		// through isWrapped, and in that case the element has no type attribute.
		switch(this.getWrapType()){
		case 1:{
			writer.writeAttribute("type", "square");
			break;
		}
		case 2:{
			writer.writeAttribute("type", "tight");
			break;
		}
		case 3:{
			writer.writeAttribute("type", "through");
			break;
		}
		case 4:{
			writer.writeAttribute("type", "topAndBottom");
			break;
		}
		}
	}
	
	/**
	 * Checks the picture is anchored with wrapping element on the page.
	 * 
	 * @return True if VML shape is wrapped, False otherwise.
	 */
	private boolean isWrapped(){
		if(Debug.on){
			Debug.assertion(this.getWrapType() != null, "wrap type must be assigned...", true);
		}
		
		if(this.getWrapType() == null){
			return false;
		}
		
		// Types 1 to 4 always produce a w10:wrap element. Types 5 and 6 reach the default branch
		// and produce one only when a relative is 0 or 1; an unset relative is neither. Types 0
		// and 7 never produce one.
		int wrapType = this.getWrapType();
		
		switch(wrapType){
		case 0:
		case 7:
			return false;
		case 1:
		case 2:
		case 3:
		case 4:
			return true;
		default:
			// other wrap types are wrapped only when anchored to the margin or the page
			if(this.getHorizontalRelative() != null && (this.getHorizontalRelative().intValue() == 0 
					|| this.getHorizontalRelative().intValue() == 1)){
				return true;
			}
			if(this.getVerticalRelative() != null && (this.getVerticalRelative().intValue() == 0
					|| this.getVerticalRelative().intValue() == 1)){
				return true;
			}
			return false;
		}
	}
	
	/**
	 * Writes anchor lock bit for wrapped VML shape.
	 * 
	 * @param writer {@link XMLStreamWriter}
	 * @throws XMLStreamException
	 */
	private void writeAnchorLock(XMLStreamWriter writer)
			throws XMLStreamException {
		if(Debug.on){
			Debug.assertion(this.getWrapType() != null, "wrap type must be assigned...", true);
		}
		
		if(this.getWrapType() == null){
			return;
		}
		
		// The anchor lock is never written for wrap types 7 and 0. A null lock is treated like
		// false.
		if(this.getWrapType() == 7){
			return;
		}else if(this.getWrapType() == 0){
			return;
		}
		
		if(Debug.on){
			Debug.assertion(this.getAnchorLock() != null, "anchorlock must be assigned...", true);
		}
		
		if(this.getAnchorLock() != null && this.getAnchorLock()){
			// The anchor lock is written as a child element, after w10:wrap, inside the still open
			// v:shape.
			writer.writeEmptyElement("w10:anchorlock");
		}
	}
	
	/**
	 * Writes allow overlap bit for anchored VML shape.
	 * 
	 * @param writer {@link XMLStreamWriter}
	 * @throws XMLStreamException
	 */
	private void writeAllowOverlap(XMLStreamWriter writer) throws XMLStreamException {
		if(Debug.on){
			Debug.assertion(this.getWrapType() != null, "wrap type must be assigned...", true);
		}
		
		if(this.getWrapType() == null){
			return;
		}
		
		if(this.getWrapType() == 7){
			return;
		}else if(this.getWrapType() == 0){
			return;
		}
		
		if(Debug.on){
			Debug.assertion(this.getAllowOverlap() != null, "allowoverlap must be assigned...", true);
		}

		// The attribute is written only when overlap is explicitly false. Both null and true leave
		// it absent.
		if (this.getAllowOverlap() != null && this.getAllowOverlap() == false) {
			writer.writeAttribute("o:allowoverlap", "f");
		}
	}
	
	/**
	 * Writes allowincell bit for anchored shape.
	 * 
	 * @param writer {@link XMLStreamWriter}
	 * @throws XMLStreamException
	 */
	private void writeAllowInCell(XMLStreamWriter writer) throws XMLStreamException {
		if(Debug.on){
			Debug.assertion(this.getWrapType() != null, "wrap type must be assigned...", true);
		}
		
		if(this.getWrapType() == null || this.getVerticalRelative() == null){
			return;
		}
		
		if(this.getWrapType() == 7){
			return;
		}else if(this.getWrapType() == 0){
			return;
		}
		
		if(Debug.on){
			Debug.assertion(this.getVerticalRelative() != null, "vertical relative must be assigned in advance.", true);
		}
		
		if(this.getVerticalRelative() == null){
			// allowincell is considered only when the vertical relative is 3. Even then, "f" is
			// written only for an explicit false.
			return;
		}else if(this.getVerticalRelative().intValue() != 3){
			return;
		}
		
		if(Debug.on){
			Debug.assertion(this.getAllowInCell() != null, "allowincell must be assigned...", true);
		}
		
		if(this.getAllowInCell() != null && this.getAllowInCell() == false){
			writer.writeAttribute("o:allowincell", "f");
		}
	}
	
	/** {@link TextBox} object */
	private TextBox textBox = null;
	
	/** {@link VmlFillElement} object */
	private VmlFillElement fill = null;
	
	/** {@link CompoundStroke} object*/
	private CompoundStroke stroke = null;

}
