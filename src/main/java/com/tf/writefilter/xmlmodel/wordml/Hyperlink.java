/*
 * Builds and writes one w:hlink element for run-level paragraph content. Setters fill optional
 * attributes that write emits only when they are non-null, in the fixed order bookmark, target,
 * screenTip, arbLocation, noHistory, dest. The child items added with addChild are then written in
 * insertion order inside the element. The start and end fragment flags wrap the element in
 * StartFragment and EndFragment processing instructions.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;

/**
 * <b>Hyperlink</b> -
 * This element represents a hyperlink contained within the run level content of the
 * parent paragraph.
 */
public class Hyperlink implements ContentItem {

    /**
     * Each string attribute stays null until it is set, and a null value leaves that attribute out
     * of the output.
     */
    private String bookmark = null;
    private String dest = null;
    private String screenTip = null;
    private String target = null;
    /**
     * The flag is boxed so that "never set" (null) can be told apart from an explicit false.
     */
    private Boolean noHistory = null;
    private String arbLocation = null;
    protected ContentItemList children = new ContentItemList();
    /**
     * Both flags are false by default. When one is true, its processing instruction is written
     * just outside the element, before the start tag or after the end tag.
     */
    private boolean startFragment = false;
    private boolean endFragment = false;

    public void addChild(ContentItem item) {
        children.addElement(item);
    }

    /**
     * This is always null, because a hyperlink carries no run properties of its own.
     */
    public RunProperties getOwner() {
        return null;
    }

    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {

        if (startFragment) {
            writer.writeProcessingInstruction("StartFragment");
        }

        writer.writeStartElement("w:hlink");

        if (getBookmark() != null) {
            writer.writeAttribute("w:bookmark", getBookmark());
        }

        if (getTarget() != null) {
            writer.writeAttribute("w:target", getTarget());
        }

        if (getScreenTip() != null) {
            writer.writeAttribute("w:screenTip", getScreenTip());
        }

        if (getArbLocation() != null) {
            writer.writeAttribute("w:arbLocation", getArbLocation());
        }

        // Null means the attribute is omitted. Otherwise it is written as "on" or "off".
        if (getNoHistory() != null) {
            if (getNoHistory().booleanValue()) {
                writer.writeAttribute("w:noHistory", "on");
            } else {
                writer.writeAttribute("w:noHistory", "off");
            }
        }

        if (getDest() != null) {
            writer.writeAttribute("w:dest", getDest());
        }

        // A hyperlink is expected to hold at least one child, but when there are none the loop
        // below still writes an empty w:hlink.
        if (Debug.enabled) {
            Debug.check(this.children.size() >= 1, true);
        }
        for (int x = 0; x < this.children.size(); x++) {
            this.children.getElementAt(x).write(context,
                    writer);
        }


        writer.writeEndElement(); // end hlink


        if (endFragment) {
            writer.writeProcessingInstruction("EndFragment");
        }
    }

    public String getBookmark() {
        return this.bookmark;
    }

    public String getDest() {
        return this.dest;
    }

    public String getScreenTip() {
        return this.screenTip;
    }

    public String getTarget() {
        return this.target;
    }

    public Boolean getNoHistory() {
        return this.noHistory;
    }

    public void setBookmark(String bookmark) {
        this.bookmark = bookmark;
    }

    public void setDest(String dest) {
        this.dest = dest;
    }

    public void setScreenTip(String screenTip) {
        this.screenTip = screenTip;
    }

    /**
     * Wrapping the flag makes getNoHistory non-null from then on, so write emits "on" or "off".
     */
    public void setNoHistory(boolean noHistory) {
        this.noHistory = new Boolean(noHistory);
    }

    public String getArbLocation() {
        return arbLocation;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setArbLocation(String arbLocation) {
        this.arbLocation = arbLocation;
    }

    public void setStartFragment(boolean startFragment) {
        this.startFragment = startFragment;
    }

    public void setEndFragment(boolean endFragment) {
        this.endFragment = endFragment;
    }

    public int childCount() {
        return this.children.size();
    }

    /**
     * Indexes at or past childCount return null instead of reaching the list.
     */
    public ContentItem getChild(int index) {
        if (Debug.enabled) {
            Debug.check(index < this.childCount(), "run 갯수보다 index가 크면 안됩니다!!!!", true);
        }
        if (index < this.childCount()) {
            return this.children.getElementAt(index);
        } else {
            return null;
        }
    }
}
