/*
 * Models a run as optional run properties, an ordered list of text markers, and run-level children
 * that are kept partly in fields and partly as boxed values in a keyed table. Writing emits one
 * w:r per text marker, or a single w:r when there are none, and each repeats the same run
 * properties. Only the last w:r gets the break, reference marks, separators, drawing, note, page
 * number, hyphens and carriage return, and they come before its marker. StartFragment and
 * EndFragment processing instructions, when flagged, surround all of these w:r elements.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.PropertyPool;
import com.tf.writefilter.xmlmodel.XmlModelException;

/**
 * <w:r> element. This class provides an enclosing data structure to the content of the run element. If an object of
 * this class has other children besides the TextElement field, those elements should be assigned to other properties of
 * this class objects. This class can be thought of as a wrapper of other types of element.
 */
public final class Run2 implements ContentItem {

    /**
     * Stored by setBrType; writeRun maps them to the w:type values column, text-wrapping and page.
     */
    public static final int BR_TYPE_COLUMN = 0;
    public static final int BR_TYPE_TEXT_WRAPPING = 1;
    public static final int BR_TYPE_PAGE = 2;

    /**
     * Stored by setBrClear; writeRun maps them to the w:clear values none, left, right and all.
     */
    public static final int CLEAR_NONE = 0;
    public static final int CLEAR_LEFT = 1;
    public static final int CLEAR_RIGHT = 2;
    public static final int CLEAR_ALL = 3;

    /**
     * Keyed by strings such as br_type or pgNum. A missing key means that child is not written,
     * and each getter casts the stored value back to Integer or Boolean.
     */
    private Hashtable properties = new Hashtable();

    /**
     * Written inside every w:r that this run produces; when null, no properties are written.
     */
    protected RunProperties runProperties = null;

    private DrawingElement drawing = null;

    private EndnoteElement note = null;

    private boolean carriageReturn = false;
    private boolean startFragment = false;
    private boolean endFragment = false;

    Boolean initialized;
    Boolean initializedFlag;
    /**
     * Kept in insertion order; on write, each entry becomes its own w:r.
     */
    private ArrayList textElements = new ArrayList(1);

    public Run2() {
    }

    public RunProperties getRunProperties() {
	return runProperties;
    }

    /**
     * Adds a text element to this run.
     */
    public void addTextElement(ModelMarker e) {
	if (Debug.DEBUG) {
	    Debug.ensure(e != null);
	}

	if (Debug.DEBUG) {
	    Debug.assertTrue(!(e instanceof NoteElement), "Use set_footnote/endnote when assigning foot/endnote elements.", true);
	}

	// Null values and note elements are checked only in debug builds; in other builds they are
	// appended as given.
	textElements.add(e);
    }

    /**
     * TableCell's debug field-balance check reads this to see whether a run ends in a FieldChar.
     */
    public ModelMarker getLastTextElement() {
	if (textElements.size() > 0) {
	    return (ModelMarker) textElements.get(textElements.size() - 1);
	}

	return null;
    }

    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {

	if (startFragment) {
	    writer.writeProcessingInstruction("StartFragment");
	}

	// With no markers, one w:r is still written with isLast true, so the properties and run-level
	// children are not lost.
	if (textElements.size() == 0) {
	    writeRun(context, writer, null, true);
	} else {
	    // Example: three markers give three w:r elements, and only the one at i == 2 receives the
	    // run-level children.
	    for (int i = 0; i < textElements.size(); i++) {
		writeRun(context, writer, (ModelMarker) textElements.get(i), i == textElements.size() - 1);
	    }
	}

	if (endFragment) {
	    writer.writeProcessingInstruction("EndFragment");
	}
    }

    /**
     * Writes one w:r: properties first, then run-level children when isLast is set, then the
     * marker, so those children always come before the text inside the element.
     */
    private void writeRun(WriteContext context, XMLStreamWriter writer, ModelMarker textEle, boolean isLast)
	    throws XmlModelException, XMLStreamException {

	writer.writeStartElement("w:r");

	if (runProperties != null) {
	    runProperties.write(context, writer);
	}

	// The run-level children are written only together with the last text element.
	if (isLast) {

	    if (getBrType() != null) {
		writer.writeStartElement("w:br");

		// check br type
		switch (getBrType().intValue()) {
		case BR_TYPE_COLUMN:
		    writer.writeAttribute("w:type", "column");
		    break;
		case BR_TYPE_TEXT_WRAPPING:
		    writer.writeAttribute("w:type", "text-wrapping");
		    break;
		case BR_TYPE_PAGE:
		    writer.writeAttribute("w:type", "page");
		    break;
		// An unknown type reaches Debug.check(false, true); if that returns, w:br is written
		// without a w:type attribute.
		default:
		    Debug.check(false, true);
		}

		// check br clear
		if (getBrClear() != null) {
		    switch (getBrClear().intValue()) {
		    case CLEAR_NONE:
			writer.writeAttribute("w:clear", "none");
			break;
		    case CLEAR_LEFT:
			writer.writeAttribute("w:clear", "left");
			break;
		    case CLEAR_RIGHT:
			writer.writeAttribute("w:clear", "right");
			break;
		    case CLEAR_ALL:
			writer.writeAttribute("w:clear", "all");
			break;
		    default:
			Debug.check(false, true);
		    }
		}
		writer.writeEndElement();
	    }
	    // These flags are stored as Boolean, so setting one to false keeps the key but writes
	    // nothing.
	    if (getAnnotationRef() != null && getAnnotationRef().booleanValue()) {
		writer.writeEmptyElement("w:annotationRef");
	    }
	    if (getEndnoteRef() != null && getEndnoteRef().booleanValue()) {
		writer.writeEmptyElement("w:endnoteRef");
	    }
	    if (getFootnoteRef() != null && getFootnoteRef().booleanValue()) {
		writer.writeEmptyElement("w:footnoteRef");
	    }
	    if (getContinuationSeparator() != null && getContinuationSeparator().booleanValue()) {
		writer.writeEmptyElement("w:continuationSeparator");
	    }
	    if (getSeparator() != null && getSeparator().booleanValue()) {
		writer.writeEmptyElement("w:separator");
	    }
	    if (getDrawing() != null) {
		getDrawing().write(context, writer);
	    }
	    if (getNote() != null) {
		getNote().write(context, writer);
	    }
	    // pgNum, softHyphen and noBreakHyphen are only ever stored as true, so the presence check
	    // alone decides whether they are written.
	    if (getPgNum() != null) {
		writer.writeEmptyElement("w:pgNum");
	    }
	    if (getSoftHyphen() != null) {
		writer.writeEmptyElement("w:softHyphen");
	    }
	    if (getNoBreakHyphen() != null) {
		writer.writeEmptyElement("w:noBreakHyphen");
	    }
	    if (isCarriageReturn()) {
		writer.writeEmptyElement("w:cr");
	    }
	}

	// Null only when the run has no markers.
	if (textEle != null) {
	    textEle.write(context, writer);
	}

	writer.writeEndElement();
    }

    public RunProperties getRunPropertiesValue() {
	return runProperties;
    }

    public void setRunProperties(RunProperties properties, boolean create) {
	if (create) {
	    // The instance returned by PropertyPool's intern is kept, not the argument itself.
	    runProperties = PropertyPool.getInstance().intern(properties);

	} else {
	    // The given object, or null, is kept as is without going through the pool.
	    runProperties = properties;
	}
    }

    public void setRunProperties(RunProperties properties) {
	// The one-argument form always interns.
	setRunProperties(properties, true);
    }

    public Integer getBrType() {
	return (Integer) properties.get("br_type");
    }

    /**
     * Only debug builds check for one of the three BR_TYPE constants; other values are still
     * stored and later reach the default branch in writeRun.
     */
    public void setBrType(int type) {
	if (Debug.DEBUG) {
	    switch (type) {
	    case BR_TYPE_COLUMN:
	    case BR_TYPE_TEXT_WRAPPING:
	    case BR_TYPE_PAGE:
		break;
	    default:
		Debug.check(false, true);
	    }
	}
	properties.put("br_type", new Integer(type));
    }

    public Integer getBrClear() {
	return (Integer) properties.get("br_clear");
    }

    /**
     * Same as setBrType: out-of-range values are flagged only in debug builds and are still
     * stored.
     */
    public void setBrClear(int clear) {
	if (Debug.DEBUG) {
	    switch (clear) {
	    case CLEAR_NONE:
	    case CLEAR_LEFT:
	    case CLEAR_RIGHT:
	    case CLEAR_ALL:
		break;
	    default:
		Debug.check(false, true);
	    }
	}

	properties.put("br_clear", new Integer(clear));
    }

    public EndnoteElement getNote() {
	return note;
    }

    public DrawingElement getDrawing() {
	return drawing;
    }

    public void setNote(EndnoteElement note) {
	this.note = note;
    }

    public void setDrawing(DrawingElement drawing) {
	this.drawing = drawing;
    }

    public Boolean getAnnotationRef() {
	return (Boolean) properties.get("annotationRef");
    }

    public Boolean getEndnoteRef() {
	return (Boolean) properties.get("endnoteRef");
    }

    public Boolean getFootnoteRef() {
	return (Boolean) properties.get("footnoteRef");
    }

    public void setAnnotationRef(boolean annotationRef) {
	properties.put("annotationRef", new Boolean(annotationRef));
    }

    public void setEndnoteRef(boolean endnoteRef) {
	properties.put("endnoteRef", new Boolean(endnoteRef));
    }

    public void setFootnoteRef(boolean footnoteRef) {
	properties.put("footnoteRef", new Boolean(footnoteRef));
    }

    public Boolean getContinuationSeparator() {
	return (Boolean) properties.get("continuationSeparator");
    }

    public Boolean getSeparator() {
	return (Boolean) properties.get("separator");
    }

    public void setContinuationSeparator(boolean continuationSeparator) {
	properties.put("continuationSeparator", new Boolean(continuationSeparator));
    }

    public void setSeparator(boolean separator) {
	properties.put("separator", new Boolean(separator));
    }

    public void setSoftHyphen() {
	properties.put("softHyphen", new Boolean(true));
    }

    public Boolean getSoftHyphen() {
	return (Boolean) properties.get("softHyphen");
    }

    public void setNoBreakHyphen() {
	properties.put("noBreakHyphen", new Boolean(true));
    }

    public Boolean getNoBreakHyphen() {
	return (Boolean) properties.get("noBreakHyphen");
    }

    public void setPgNum() {
	properties.put("pgNum", new Boolean(true));
    }

    public Boolean getPgNum() {
	return (Boolean) properties.get("pgNum");
    }

    /**
     * True if a w:cr element is written.
     *
     * @return
     */
    public boolean isCarriageReturn() {
	return carriageReturn;
    }

    /**
     * Sets whether a w:cr element is written in this run.
     *
     * @param newFlag
     */
    public void setCarriageReturn(boolean newFlag) {
	carriageReturn = newFlag;
    }

    public void setStartFragment(boolean startFragment) {
	this.startFragment = startFragment;
    }

    public void setEndFragment(boolean endFragment) {
	this.endFragment = endFragment;
    }

}
