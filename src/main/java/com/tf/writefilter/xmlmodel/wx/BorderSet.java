package com.tf.writefilter.xmlmodel.wx;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlWritable;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;
import com.tf.writefilter.xmlmodel.wordml.WxElement;

/**
 * Border set..
 */
public class BorderSet implements XmlWritable 
{
	/** Top border name */
	protected static final String topName = "top";
	/** Bottom border name */
	protected static final String bottomName = "bottom";
	/** Left border name */
	protected static final String leftName = "left";
	/** Right border name */
	protected static final String rightName = "right";
	/** Between border name */
	protected static final String betweenName = "between";
	/** Bar border name */
	protected static final String barName = "bar";

	
	// indicates the lazy initialization...
	/** Correspond to a top border element of MS Word */
	protected static final byte topFlag = 0x01;
	/** Correspond to a bottom border element of MS Word */
	protected static final byte bottomFlag = 0x02;
	/** Correspond to a left border element of MS Word */
	protected static final byte leftFlag = 0x04;
	/** Correspond to a right border element of MS Word */
	protected static final byte rightFlag = 0x08;
	/** Correspond to a between border element of MS Word */
	protected static final byte betweenFlag = 0x10;
	/** Correspond to a bar border element of MS Word */
	protected static final byte barFlag = 0x20;
	
	/** flags to lazy-initialize..... */
	protected byte initFlags = 0;

	// sub-elts
	/** Top border element */
	protected WxElement topBorder = null;
	/** Bottom border element */
	protected WxElement bottomBorder = null;
	/** Left border element */
	protected WxElement leftBorder = null;
	/** Right border element */
	protected WxElement rightBorder = null;
	/** Between border element */
	protected WxElement betweenBorder = null;
	/** Bar border element */
	protected WxElement barBorder = null;

	/**
	 * Writes content.
	 */
	public void write(WriteContext context, XMLStreamWriter out) throws XMLStreamException 
	{
		// Borders are written in the order top, left, bottom, right, between, bar, not in
		// declaration order. Only borders that exist are written. With none, an empty wx:borders
		// is written.
		out.writeStartElement("wx:borders");

		// i. write top border
		if (getTopBorder() != null) {
			getTopBorder().write(context, out);
		}

		// ii. write left border
		if (getLeftBorder() != null) {
			getLeftBorder().write(context, out);
		}

		// iii. write bottom border
		if (getBottomBorder() != null) {
			getBottomBorder().write(context, out);
		}

		// iv. write right border
		if (getRightBorder() != null) {
			getRightBorder().write(context, out);
		}

		// v. write between border
		if (getBetweenBorder() != null) {
			getBetweenBorder().write(context, out);
		}

		// vi. write bar border
		if (getBarBorder() != null) {
			getBarBorder().write(context, out);
		}

		out.writeEndElement();
	}

	/**
	 * Returns top border, creating it on first access
	 */
	public WxElement getTop() 
	{
		// the sub element needs to be initialized.
		if ((initFlags & topFlag) == 0) 
		{
			// The flag marks that the border was created once. It is never cleared, so after
			// clearTop this getter returns null instead of creating a new border.
			initFlags |= topFlag;

			// init the sub elt...
			topBorder = new WxElement(topName);
		}
		
		// returns..
		return topBorder;
	}

	/**
	 * Returns bottom border, creating it on first access
	 */
	public WxElement getBottom() 
	{
		// the sub element needs to be initialized.
		if ((initFlags & bottomFlag) == 0) 
		{
			initFlags |= bottomFlag;

			// init the sub elt...
			bottomBorder = new WxElement(bottomName);
		}
		
		// returns..
		return bottomBorder;
	}

	/**
	 * Returns left border, creating it on first access
	 */
	public WxElement getLeft() 
	{
		// the sub element needs to be initialized.
		if ((initFlags & leftFlag) == 0) 
		{
			initFlags |= leftFlag;

			// init the sub elt...
			leftBorder = new WxElement(leftName);
		}
		
		// returns..
		return leftBorder;
	}

	/**
	 * Returns right border, creating it on first access
	 */
	public WxElement getRight() 
	{
		// the sub element needs to be initialized.
		if ((initFlags & rightFlag) == 0) 
		{
			initFlags |= rightFlag;

			// init the sub elt...
			rightBorder = new WxElement(rightName);
		}
		
		// returns..
		return rightBorder;
	}

	/**
	 * Returns between border, creating it on first access
	 */
	public WxElement getBetween() 
	{
		// the sub element needs to be initialized.
		if ((initFlags & betweenFlag) == 0) 
		{
			initFlags |= betweenFlag;

			// init the sub elt...
			betweenBorder = new WxElement(betweenName);
		}
		
		// returns..
		return betweenBorder;
	}

	/**
	 * Returns bar border, creating it on first access
	 */
	public WxElement getBar() 
	{
		// the sub element needs to be initialized.
		if ((initFlags & barFlag) == 0) 
		{
			initFlags |= barFlag;

			// init the sub elt...
			barBorder = new WxElement(barName);
		}

		// returns..
		return barBorder;
	}

	/**
	 * Initializes all borders.
	 */
	public void initAll() 
	{
		// Creates every border not yet created, so the set* methods below then reach all six.
		getTop();
		getBottom();
		getLeft();
		getRight();
		getBetween();
		getBar();
	}

	/**
	 * Returns the top border without creating it.
	 */
	public WxElement getTopBorder() 
	{
		// returns the sub-elt...
		return topBorder;
	}

	/**
	 * Returns the bottom border without creating it.
	 */
	public WxElement getBottomBorder() 
	{
		// returns the sub-elt...
		return bottomBorder;
	}

	/**
	 * Returns the left border without creating it.
	 */
	public WxElement getLeftBorder() 
	{
		// returns the sub-elt...
		return leftBorder;
	}

	/**
	 * Returns the right border without creating it.
	 */
	public WxElement getRightBorder() 
	{
		// returns the sub-elt...
		return rightBorder;
	}

	/**
	 * Returns the between border without creating it.
	 */
	public WxElement getBetweenBorder() 
	{
		// returns the sub-elt...
		return betweenBorder;
	}

	/**
	 * Returns the bar border without creating it.
	 */
	public WxElement getBarBorder() 
	{
		// returns the sub-elt...
		return barBorder;
	}

	/**
	 * 각 테두리를 삭제한다..
	 */
	public void clearTop()	{		topBorder = null;	}
	/**
	 * Each clear nulls the field but keeps its init flag, so the creating getter will not rebuild
	 * it.
	 */
	public void clearBottom(){		bottomBorder = null;	}
	public void clearLeft()	{		leftBorder = null;	}
	public void clearRight()	{		rightBorder = null;	}
	public void clearBetween(){	betweenBorder = null;	}
	public void clearBar()	{		barBorder = null;	}

	/**
	 * 테두리를 삭제한다..
	 */
	public void clearAll() 
	{
		// After clearAll, every creating getter returns null for the rest of this object's life.
		clearTop();
		clearBottom();
		clearLeft();
		clearRight();
		clearBetween();
		clearBar();
	}

	/**
	 * Set the space between the text and the border of the affected paragraphs, in points.
	 */
	public void setSpace(int space) 
	{
		// Applies only to borders created so far. A border created later keeps its own settings,
		// so call the getters or initAll first.
		if (topBorder != null) {
			topBorder.setSpace(space);
		}

		if (bottomBorder != null) {
			bottomBorder.setSpace(space);
		}

		if (leftBorder != null) {
			leftBorder.setSpace(space);
		}

		if (rightBorder != null) {
			rightBorder.setSpace(space);
		}

		if (betweenBorder != null) {
			betweenBorder.setSpace(space);
		}

		if (barBorder != null) {
			barBorder.setSpace(space);
		}
	}

	/**
	 * Set the width of the border to be applied to the affected paragraphs, in points.
	 */
	public void setWidth(double d) 
	{
		// Like setSpace, this reaches only borders that exist at the time of the call.
		if (topBorder != null) {
			topBorder.setWidth(d);
		}

		if (bottomBorder != null) {
			bottomBorder.setWidth(d);
		}

		if (leftBorder != null) {
			leftBorder.setWidth(d);
		}

		if (rightBorder != null) {
			rightBorder.setWidth(d);
		}

		if (betweenBorder != null) {
			betweenBorder.setWidth(d);
		}

		if (barBorder != null) {
			barBorder.setWidth(d);
		}
	}

	/**
	 * Specifies the color used for the horizontal and vertical paragraph borders
	 */
	public void setColor(int color) 
	{
		// Like setSpace, this reaches only borders that exist at the time of the call.
		if (topBorder != null) {
			topBorder.setColor(color);
		}

		if (bottomBorder != null) {
			bottomBorder.setColor(color);
		}

		if (leftBorder != null) {
			leftBorder.setColor(color);
		}

		if (rightBorder != null) {
			rightBorder.setColor(color);
		}

		if (betweenBorder != null) {
			betweenBorder.setColor(color);
		}

		if (barBorder != null) {
			barBorder.setColor(color);
		}
	}

	/**
	 * Specifies the artwork used for the horizontal and vertical paragraph borders.
	 */
	public void setBorderType(int borderType) {
		// The border style code is handed to every existing border.
		if (topBorder != null) {
			topBorder.setStyle(borderType);
		}

		if (bottomBorder != null) {
			bottomBorder.setStyle(borderType);
		}

		if (leftBorder != null) {
			leftBorder.setStyle(borderType);
		}

		if (rightBorder != null) {
			rightBorder.setStyle(borderType);
		}

		if (betweenBorder != null) {
			betweenBorder.setStyle(borderType);
		}

		if (barBorder != null) {
			barBorder.setStyle(borderType);
		}
	}

	/**
	 * Specifies whether a single-pixel border with a drop shadow is used for the horizontal and vertical paragraph borders
	 */
	public void setShadow(boolean shadow) 
	{
		// Like setSpace, this reaches only borders that exist at the time of the call.
		if (topBorder != null) {
			topBorder.setShadow(shadow);
		}

		if (bottomBorder != null) {
			bottomBorder.setShadow(shadow);
		}

		if (leftBorder != null) {
			leftBorder.setShadow(shadow);
		}

		if (rightBorder != null) {
			rightBorder.setShadow(shadow);
		}

		if (betweenBorder != null) {
			betweenBorder.setShadow(shadow);
		}

		if (barBorder != null) {
			barBorder.setShadow(shadow);
		}
	}

}
