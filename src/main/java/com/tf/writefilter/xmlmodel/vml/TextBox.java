/*
 * Models a VML text box that collects paragraph-level elements, keeps inset and fit-to-text
 * settings in an attribute table, and writes them as v:textbox wrapping w:txbxContent. Callers add
 * content with addElement. Between beginBdrGroup and endBdrGroup those elements go into the open
 * border group rather than the top-level list, and the group sits in that list where it was begun.
 * Groups should be closed before write or toXmlString, and debug builds check this.
 */
package com.tf.writefilter.xmlmodel.vml;

import com.tf.io.xml.XmlWriterFactory;
import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.wordml.Annotated;
import com.tf.writefilter.xmlmodel.wordml.ChildContainer;
import com.tf.writefilter.xmlmodel.wordml.ContentItem;
import com.tf.writefilter.xmlmodel.wordml.ElementList;
import com.tf.writefilter.xmlmodel.wordml.ElementWriter;
import com.tf.writefilter.xmlmodel.wordml.FieldChar;
import com.tf.writefilter.xmlmodel.wordml.MarkerNode;
import com.tf.writefilter.xmlmodel.wordml.Run2;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;
import com.tf.writefilter.xmlmodel.wx.BorderSet;
import com.tf.writefilter.xmlmodel.wx.ParaBorderGroup;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class TextBox implements Annotated {
	/**
	 * Holds the Boolean fit flag and the four Integer insets under fixed string keys; a missing
	 * key means the setting was never made.
	 */
	private Hashtable attributes = new Hashtable();
	
	protected ElementList elements = new ElementList();

	/**
	 * Non-null exactly while a border group is open; addElement routes items into it.
	 */
	private ParaBorderGroup openBdrGroup = null;
	boolean pending;
	
	public TextBox() {
	}
	
	/**
	 * Write the WordML code of the textbox.
	 * 
	 * @param context the write context
	 * @param writer the XML writer
	 * 
	 * @throws XmlModelException
	 * @throws XMLStreamException
	 */
	public void write(WriteContext context, XMLStreamWriter writer)
										throws XMLStreamException, XmlModelException
	{
		if(Debug.ENABLED) {
			Debug.check(isBdrGroupOpen()==false, "The last pBdrGroup is not closed...", true);
		}		
		writer.writeStartElement("v:textbox");
		{
			// inset
			if (getInsetLeft() != null) {
				// Only the left inset is tested because setInsets stores all four together.
				// Example: setInsets(10, 5, 10, 5) writes inset="10,5,10,5," with a trailing
				// comma.
				writer.writeAttribute("inset", getInsetLeft().intValue()
						+ "," + getInsetTop().intValue() + "," + getInsetRight().intValue() + "," 
						+ getInsetBottom().intValue() + ",");
			}
			// fit-shape-to-text
			if (isFitShapeToText()) {
				writer.writeAttribute("style", "mso-fit-shape-to-text:t");
			}
			writeContent(context, writer);
		}
		writer.writeEndElement();
	}
	
	public String toXmlString(WriteContext context) 
							throws XMLStreamException, XmlModelException
	{
		ByteArrayOutputStream stream = new ByteArrayOutputStream();	
		XMLStreamWriter writer = null;
		try{
			// Output goes into a byte buffer that is decoded as UTF-8 below, after both flushes so
			// that no buffered output is lost.
			writer = XmlWriterFactory.createWriter(stream);
			write(context, writer);
			writer.flush();
			stream.flush();
			// Returns only the v:textbox markup, since this method writes no XML declaration.
			return new String(stream.toByteArray(), "UTF-8");
		} catch (IOException ex) {
			// The IOException is rewrapped as an XMLStreamException with its cause kept, so
			// callers handle only the declared exceptions.
			XMLStreamException e = new XMLStreamException(ex.getMessage());
			e.initCause(ex);
			throw e;
		}
	}
	
	
	/**
	 * Write the WordML code of the textbox content.
	 * 
	 * @param context the write context
	 * @param writer the XML writer
	 * 
	 * @throws XmlModelException
	 * @throws XMLStreamException
	 */
	private void writeContent(WriteContext context, XMLStreamWriter writer)
							throws XMLStreamException, XmlModelException
	{		
		writer.writeStartElement("w:txbxContent");
		{
			if(Debug.ENABLED) {
				// This runs only in debug builds. It checks that field characters are balanced:
				// begin opens a field, end closes it, separate and marker nodes must fall inside a
				// field, and nothing may be left open at the end. Only the last text element of each
				// run is inspected.
				boolean inField = false;			
			    for (int i = 0; i < elements.size(); i++) {
			        ElementWriter el = elements.get(i);						        
			        if(el instanceof ChildContainer) {
			            ChildContainer paragraph = (ChildContainer) el;
			            Enumeration childElement = paragraph.elements();
			            while(childElement.hasMoreElements()) {
			                ContentItem ci = (ContentItem) childElement.nextElement();
			                if(ci instanceof Run2) {
			                  Run2 run = (Run2) ci;
			                  if(run.getLastTextElement() instanceof FieldChar) {
			                      FieldChar fldChar = (FieldChar) run.getLastTextElement();
			                      // opens a field
			                      if(fldChar.getType().intValue() == FieldChar.BEGIN) {
									if(Debug.ENABLED) Debug.check(inField==false);
			                          inField = true;
			                      }
			                      // closes a field
			                      else if(fldChar.getType().intValue() == FieldChar.END) {
			                          if(Debug.ENABLED) Debug.check(inField==true);
			                          inField = false;
			                      }
			                      // only valid inside a field
			                      else if(fldChar.getType().intValue() == FieldChar.SEPARATE) {
			                          if(Debug.ENABLED) Debug.check(inField==true);
			                      }
			                  }
			                }
			                else if(ci instanceof MarkerNode){
			                	if(Debug.ENABLED) Debug.check(inField==true); 
			                }
			            }
			        }
			    }
			    if(Debug.ENABLED) Debug.check(inField==false);
			}
						
			// Top-level elements are written in insertion order; a border group appears here once,
			// at the position where it was begun.
			for(int i = 0; i < this.elements.size(); i++) {
	            ElementWriter e = elements.get(i);
	            e.write(context, writer);
	        }
		}
		writer.writeEndElement();
	}
	
	public void addElement(ElementWriter item) {
		if (Debug.ENABLED) {
			Debug.check(
				(!(item instanceof ParaBorderGroup)),
				"HPBdrGroup instances cannot be inserted into the HParagraphVector directly, though they implement IParaElt. Use method beginBdrGroup in order to insert a new HPBdrGroup instance...", true);
		}
		// While a group is open the item goes into that group, not into this text box's own list.
		if (isBdrGroupOpen()) {
			openBdrGroup.addElement(item);
		} else {
			elements.add(item);
		}
	}

	public ElementList getElements() {
		return elements;
	}
	
	public boolean isFitShapeToText() {
		// An unset flag reads as false.
		Boolean res = (Boolean) attributes.get("mso_fit_shape_to_text");
		if(res==null) return false;
		return res.booleanValue();
	}

	public void setFitShapeToText(boolean value) {
		attributes.put("mso_fit_shape_to_text", new Boolean(value));
	}
	
	public void setInsets(int left, int top, int right, int bottom) {
		attributes.put("inset_left", new Integer(left));
		attributes.put("inset_top", new Integer(top));
		attributes.put("inset_right", new Integer(right));
		attributes.put("inset_bottom", new Integer(bottom));
	}
	
	public Integer getInsetLeft() {
		return (Integer) attributes.get("inset_left");
	}
	
	public Integer getInsetTop() {
		return (Integer) attributes.get("inset_top");
	}

	public Integer getInsetRight() {
		return (Integer) attributes.get("inset_right");
	}
	
	public Integer getInsetBottom() {
		return (Integer) attributes.get("inset_bottom");
	}
	
	public boolean beginBdrGroup(BorderSet bdr) {
		if (Debug.ENABLED) {
			Debug.check(
				(isBdrGroupOpen() == false),
				"The previous pBdrGroup is not closed...", true);
		}
		// Only one group may be open at a time; a second begin is refused with false and changes
		// nothing.
		if (isBdrGroupOpen()) {
			return false;
		}
		ParaBorderGroup bdrGroup = new ParaBorderGroup();
		// The group joins the list while nothing is open, then becomes the target of later
		// addElement calls; its borders are set last.
		addBdrGroup(bdrGroup);
		openBdrGroup = bdrGroup;
		openBdrGroup.setBorders(bdr);
		return true;
	}

	public boolean endBdrGroup() {
		if (Debug.ENABLED) {
			Debug.check(
				(openBdrGroup != null), "No pBdrGroup is opened", true);
		}
		if (openBdrGroup == null) {
			return false;
		}
		// Closing only clears the reference; the group and its items stay in the list.
		openBdrGroup = null;
		return true;
	}

	public boolean isBdrGroupOpen() {
		if (openBdrGroup != null) {
			return true;
		}
		return false;
	}

	private void addBdrGroup(ParaBorderGroup bdrGroup) {
		if (Debug.ENABLED) {
			Debug.check((bdrGroup != null), "Null pointer...", true);
		}
		if (Debug.ENABLED) {
			Debug.check(
				(isBdrGroupOpen() == false), "The previous pBdrGroup is not closed...", true);
		}
		// Any group still open is closed before the new one is appended.
		if (isBdrGroupOpen()) {
			endBdrGroup();
		}
		elements.add(bdrGroup);
	}
}
