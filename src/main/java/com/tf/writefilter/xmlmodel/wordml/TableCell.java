package com.tf.writefilter.xmlmodel.wordml;

import java.util.Enumeration;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.wx.BorderSet;
import com.tf.writefilter.xmlmodel.wx.ParaBorderGroup;

/**
 * w:tc 테이블의 각 셀
 * 
 */
public class TableCell implements HeaderFooterPart, Annotated {

    protected TableCellProperties tcPr = null;
    /**
     * Cell content in write order. A border group is stored here once, and later content goes
     * inside it while the group stays open.
     */
    protected ElementList elements = new ElementList();// IParaElt, MarkerNode
    private ParaBorderGroup openBdrGroup = null;

    public TableCell() {
    }

    /**
     * Sets TableCellProperties.
     * 
     * @param tcPr
     */
    public void setTcPr(TableCellProperties tcPr) {
	this.tcPr = tcPr;
    }

    /**
     * Returns TableCellProperties.
     * 
     * @return
     */
    public TableCellProperties getTcPr() {
	return tcPr;
    }

    /**
     * Adds an HPElement object or an Annotated object, which will appear next to the last HPElement object or
     * Annotated object added previously.
     * 
     * @param e
     */
    public void addElement(ElementWriter e) {
	// Border groups must enter through beginBdrGroup so that openBdrGroup is tracked. While a
	// group is open, new elements go into that group instead of this list.
	if (Debug.DEBUG) {
	    Debug
		    .assertTrue(!(e instanceof ParaBorderGroup),
			    "HPBdrGroup instances cannot be inserted into the HParagraphVector directly, though they implement IParaElt. Use method beginBdrGroup in order to insert a new HPBdrGroup instance...",
			    true);
	}

	if (isBdrGroupOpen()) {
	    openBdrGroup.addElement(e);
	} else {
	    elements.add(e);
	}
    }

    private boolean written = false;

    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
	// The written flag is set only when Debug.DEBUG is on, so a second write is caught only in
	// debug mode.
	if (Debug.DEBUG) {
	    Debug.assertTrue(!written, "이미 사용된 instance입니다.", true);
	    written = true;
	}

	if (Debug.DEBUG) {
	    Debug.assertTrue(!isBdrGroupOpen(), "The last pBdrGroup is not closed...", true);
	}

	writer.writeStartElement("w:tc");

	if (Debug.DEBUG) {
	    Debug.assertTrue(tcPr != null, "Null Pointer : tcPr", true);
	}
	// tcPr must be set before writing. Outside debug mode, a null here throws
	// NullPointerException.
	tcPr.write(context, writer);

	// check that field characters are balanced.
	if (Debug.DEBUG) {
	    // Only the last text element of each run is checked. Fields may not nest, separators and
	    // MarkerNode items must fall inside a field, and every field must be closed by the end of
	    // the cell.
	    int inField = 0;
	    for (int i = 0; i < elements.size(); i++) {
		ElementWriter e = elements.get(i);
		if (e instanceof ChildContainer) {
		    ChildContainer container = (ChildContainer) e;
		    Enumeration items = container.elements();
		    while (items.hasMoreElements()) {
			ContentItem item = (ContentItem) items.nextElement();
			if (item instanceof Run2) {
			    Run2 run = (Run2) item;
			    if (run.getLastTextElement() instanceof FieldChar) {
				FieldChar fieldChar = (FieldChar) run.getLastTextElement();
				if (fieldChar.getType().intValue() == FieldChar.BEGIN) {
				    // Begin
				    Debug.ensure(inField == 0);
				    inField = 1;
				} else if (fieldChar.getType().intValue() == FieldChar.END) {
				    // End
				    Debug.ensure(inField == 1);
				    inField = 0;
				} else if (fieldChar.getType().intValue() == FieldChar.SEPARATE) {
				    // Separator
				    Debug.ensure(inField == 1);
				}
			    }

			} else if (item instanceof MarkerNode) {
			    Debug.ensure(inField == 1);
			}
		    }
		}
	    }
	    Debug.ensure(inField == 0);
	}

	if (elements.size() > 0) {
	    for (int i = 0; i < elements.size(); i++) {
		elements.get(i).write(context, writer);
	    }
	} else {
	    // A cell with no content still gets an empty paragraph, because a w:tc must contain at
	    // least one block-level element.
	    writer.writeEmptyElement("w:p");
	}

	writer.writeEndElement();
    }

    /**
     * Begins ParaBorderGroup with the specified border set. And every object, which will be located within the
     * border group, should be added by using method addElement(ElementWriter).
     * 
     * @param bds
     * @return Returns true on success.
     */
    public boolean beginBdrGroup(BorderSet bds) {
	if (Debug.DEBUG) {
	    Debug.assertTrue(!isBdrGroupOpen(), "The previous pBdrGroup is not closed...", true);
	}

	if (isBdrGroupOpen()) {
	    return false;
	}

	ParaBorderGroup bdrGroup = new ParaBorderGroup();
	// The group is added before openBdrGroup is set, because addBdrGroup requires that no group is
	// open.
	addBdrGroup(bdrGroup);
	openBdrGroup = bdrGroup;
	openBdrGroup.setBorders(bds);

	return true;
    }

    /**
     * Closes the currently open ParaBorderGroup instance.
     * 
     * @return Returns true on success.
     */
    public boolean endBdrGroup() {
	if (Debug.DEBUG) {
	    Debug.assertTrue(isBdrGroupOpen(), "No pBdrGroup is opened", true);
	}

	if (!isBdrGroupOpen()) {
	    return false;
	}

	// The group stays in the element list. Only further additions stop going into it.
	openBdrGroup = null;

	return true;
    }

    /**
     * Returns if the last ParaBorderGroup instance in this cell is now opened or not.
     * 
     * @return
     */
    public boolean isBdrGroupOpen() {
	if (openBdrGroup != null) {
	    return true;
	}

	return false;
    }

    private void addBdrGroup(ParaBorderGroup newBdrGroup) {
	if (Debug.DEBUG) {
	    Debug.assertTrue(newBdrGroup != null, "Null pointer...", true);
	}

	if (Debug.DEBUG) {
	    Debug.assertTrue(!isBdrGroupOpen(), "The previous pBdrGroup is not closed...", true);
	}

	if (isBdrGroupOpen()) {
	    endBdrGroup();
	}

	elements.add(newBdrGroup);
    }

    /**
     * Writes nothing. This variant ignores the grid bounds.
     */
    public void write(WriteContext context, XMLStreamWriter writer, GridBounds bounds) throws XMLStreamException,
	    XmlModelException {
    }

    public boolean isPresent() {
	return false;
    }

    public ElementWriter getLastElement() {
	if (elements.size() == 0)
	{
	    return null;
	}

	return elements.get(elements.size() - 1);
    }

    public int getElementCount() {
	return elements.size();
    }

    public ElementWriter getElement(int index) {
	// Returns null for an index past the end instead of throwing.
	if (elements.size() - 1 < index) {
	    return null;
	}

	return elements.get(index);
    }

    /**
     * Returns the list itself, so changes made by callers affect what write emits.
     */
    public ElementList getElements() {
	return elements;
    }
}
