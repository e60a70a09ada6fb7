/*
 * Models one aml:annotation element, a comment or bookmark marker, and writes it through a StAX
 * XMLStreamWriter. Callers fill the content with addElement, and can bracket runs of elements with
 * beginBdrGroup and endBdrGroup, which send added elements into a ParaBorderGroup that sits in the
 * content list. The type is fixed at construction, while id, author, date, initials, name and
 * column range are set afterwards. write expects every border group to be closed and an id to be
 * assigned. It emits the attributes, then the content wrapped in aml:content, with optional
 * StartFragment and EndFragment processing instructions around the element.
 */
package com.tf.writefilter.xmlmodel.aml;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;
import com.tf.writefilter.xmlmodel.wordml.Annotated;
import com.tf.writefilter.xmlmodel.wordml.ChildContainer;
import com.tf.writefilter.xmlmodel.wordml.ContentItem;
import com.tf.writefilter.xmlmodel.wordml.ElementList;
import com.tf.writefilter.xmlmodel.wordml.ElementWriter;
import com.tf.writefilter.xmlmodel.wordml.FieldChar;
import com.tf.writefilter.xmlmodel.wordml.MarkerNode;
import com.tf.writefilter.xmlmodel.wordml.ModelMarker;
import com.tf.writefilter.xmlmodel.wordml.Run2;
import com.tf.writefilter.xmlmodel.wordml.RunProperties;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;
import com.tf.writefilter.xmlmodel.wordml.XmlDateTime;
import com.tf.writefilter.xmlmodel.wx.BorderSet;
import com.tf.writefilter.xmlmodel.wx.ParaBorderGroup;

import java.util.Enumeration;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * aml:annotation element describing a comment or bookmark marker
 * 
 */
public class Annotation implements XmlWritable, Annotated, ContentItem, ModelMarker {
    // instance variables
    /** constants **/
    public static final int TYPE_COMMENT = 0;
    /**
     * Each type value selects one w:type string in write; constructing with any other value stores
     * it, but write then throws XmlModelException.
     */
    public static final int TYPE_COMMENT_START = 1;
    public static final int TYPE_COMMENT_END = 2;
    public static final int TYPE_BOOKMARK_START = 3;
    public static final int TYPE_BOOKMARK_END = 4;
    /** content body **/
    private ElementList content = new ElementList();
    /** group of paragraph border properties **/
    private ParaBorderGroup bdrGroup = null;
    /** annotationId **/
    private String annotationId = null;
    /** author **/
    private String author = null;
    /** createDate **/
    private XmlDateTime createDate = null;
    /** initials **/
    private String initials = null;
    /** bookmark name **/
    private String name = null;
    /** type **/
    private int type = -1;
    /** bookmark's column properties **/
    private int colFirst = -1;
    /**
     * Column range of a bookmark; -1 means unset.
     */
    private int colLast = -1;
    /**
     * When true, write emits a StartFragment processing instruction just before the element;
     * endFragment likewise adds an EndFragment instruction just after the element closes.
     */
    private boolean startFragment = false;
    private boolean endFragment = false;
    /**
     * public construtor<br>
     * @param type - type
     */
    public Annotation(int type) {
        // setType is private, so the type can be chosen only here and never changes afterwards.
        setType(type);
    }
    /**
     * append element<br>
     * @param element
     */
    public void addElement(ElementWriter element) {
        // ParaBorderGroup instances enter content only through beginBdrGroup, which also makes
        // them the open group; the debug check rejects passing one here.
        if (Debug.enabled) {
            Debug.check(!(element instanceof ParaBorderGroup),
                "HPBdrGroup instances cannot be inserted into the HParagraphVector" +
                " directly, though they implement IParaElt. Use method beginBdrGroup" +
                " in order to insert a new HPBdrGroup instance...", true);
        }
        // If there is an opened pBdrGroup, add the element into it
        // rather than this HParagraphVector.
        if (isBdrGroupOpen()) {
            bdrGroup.addElement(element);
        } else {
            // With no open group the element is appended to content in call order, which is the
            // order write emits it in.
            content.add(element);
        }
    }
    /**
     * does not support<br>
     * @return
     */
    public RunProperties getProperties() {
        // Always null: the annotation carries no run properties of its own.
        return null;
    }
    /**
     * return content<br>
     * @return
     */
    public ElementList getContent() {
        // Returns the field itself, so changes made through it show up in write.
        return content;
    }
    /** writes the aml:annotation element */
    public void write(WriteContext writeContext, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
        // Preconditions checked under Debug.enabled: every border group has been closed with
        // endBdrGroup and setId has been called; without an id the aml:id attribute is left out.
        if (Debug.enabled) {
            Debug.check(!isBdrGroupOpen(), "The last pBdrGroup is not closed...", true);
        }
        if (Debug.enabled) {
            Debug.check(getId() != null, "id must be assigned..", true);
        }
        if (startFragment) {
            writer.writeProcessingInstruction("StartFragment");
        }
        // All attributes are written before any child element, since an XMLStreamWriter accepts
        // attributes only directly after writeStartElement.
        writer.writeStartElement("aml:annotation");
        if (getId() != null) {
            writer.writeAttribute("aml:id", getId());
        }
        if (getAuthor() != null) {
            writer.writeAttribute("aml:author", getAuthor());
        }
        if (getCreateDate() != null) {
            writer.writeAttribute("aml:createdate", getCreateDate().toIsoString());
        }
        // Each known type maps to exactly one w:type string; any other value reaches the default
        // branch, which throws XmlModelException.
        switch (getType()) {
        case TYPE_COMMENT:
            writer.writeAttribute("w:type", "Word.Comment");
            break;
        case TYPE_COMMENT_START:
            writer.writeAttribute("w:type", "Word.Comment.Start");
            break;
        case TYPE_COMMENT_END:
            writer.writeAttribute("w:type", "Word.Comment.End");
            break;
        case TYPE_BOOKMARK_START:
            writer.writeAttribute("w:type", "Word.Bookmark.Start");
            break;
        case TYPE_BOOKMARK_END:
            writer.writeAttribute("w:type", "Word.Bookmark.End");
            break;
        default:
            Debug.check(false, "not support", true);
            throw new XmlModelException();
        }
        if (getInitials() != null) {
            writer.writeAttribute("w:initials", getInitials());
        }
        if (getName() != null) {
            writer.writeAttribute("w:name", getName());
        }
        // A negative value means unset, and the two attributes are written as a pair: with
        // colFirst 2 and colLast -1 the output is w:col-first="2" w:col-last="-1", and with both
        // at -1 neither appears.
        if (colFirst >= 0 || colLast >= 0) {
            writer.writeAttribute("w:col-first", Integer.toString(colFirst));
            writer.writeAttribute("w:col-last", Integer.toString(colLast));
        }
        // Debug-only check that fields in the content are balanced and not nested, using a counter
        // that is 1 inside a field and 0 outside. Only the last text element of each Run2 inside
        // each ChildContainer is looked at. For BEGIN, SEPARATE, END the counter goes 0, 1, 1, 0
        // and every check holds; a second BEGIN before an END fails the BEGIN check.
        if (Debug.enabled) {
            // verify that field begin/separate/end characters are balanced
            int fieldSeperateCount = 0;
            ElementWriter elementWriter = null;
            for (int j = 0; j < content.size(); j++) {
                Run2 run = null;
                elementWriter = content.get(j);
                // Only ChildContainer elements are searched; other elements in content are
                // skipped.
                if (elementWriter instanceof ChildContainer) {
                    ChildContainer paragraph = (ChildContainer)elementWriter;
                    Enumeration contentEnum = paragraph.elements();
                    while (contentEnum.hasMoreElements()) {
                        ContentItem item = (ContentItem)contentEnum.nextElement();
                        if (item instanceof Run2) {
                            run = (Run2)item;
                            if (run.getLastTextElement() instanceof FieldChar) {
                                FieldChar fieldChar = (FieldChar)run.getLastTextElement();
                                if (fieldChar.getType().intValue() == FieldChar.BEGIN) {
                                    if (Debug.enabled) {
                                        Debug.check(fieldSeperateCount == 0);
                                    }
                                    fieldSeperateCount = 1;
                                } else if (fieldChar.getType().intValue() == FieldChar.END) {
                                    if (Debug.enabled) {
                                        Debug.check(fieldSeperateCount == 1);
                                    }
                                    fieldSeperateCount = 0;
                                } else if (fieldChar.getType().intValue() == FieldChar.SEPARATE) {
                                    if (Debug.enabled) {
                                        Debug.check(fieldSeperateCount == 1);
                                    }
                                }
                            }
                        } else if (item instanceof MarkerNode) {
                            // A MarkerNode must sit between a field's BEGIN and END.
                            if (Debug.enabled) {
                                Debug.check(fieldSeperateCount == 1);
                            }
                        }
                    }
                }
            }
            // Every field opened must have been closed by the end of the content.
            if (Debug.enabled) {
                Debug.check(fieldSeperateCount == 0);
            }
        }
        // Empty content gives no aml:content wrapper, only the bare aml:annotation element.
        if (content.size() > 0) {
            writer.writeStartElement("aml:content");
            for (int i = 0; i < content.size(); i++) {
                content.get(i).write(writeContext, writer);
            }
            writer.writeEndElement();
        }
        writer.writeEndElement();
        // EndFragment follows the closing tag of aml:annotation, mirroring StartFragment before
        // its opening tag.
        if (endFragment) {
            writer.writeProcessingInstruction("EndFragment");
        }
    }
    /**
     * create border group and add instance to paragraph<br>
     * @param borders - instance of BorderSet
     * @return
     */
    public boolean beginBdrGroup(BorderSet borders) {
        // Returns false and changes nothing when a group is already open; the previous group must
        // be ended first.
        if (Debug.enabled) {
            Debug.check(!isBdrGroupOpen(), "The previous pBdrGroup is not closed...", true);
        }
        if (isBdrGroupOpen()) return false;
        ParaBorderGroup pbdrGrp = new ParaBorderGroup();
        // The group goes into content before bdrGroup is set, because addBdrGroup closes any group
        // it finds open and would otherwise close this new one. Adding it here fixes the group's
        // place among its siblings, and later addElement calls fill it.
        addBdrGroup(pbdrGrp);
        bdrGroup = pbdrGrp;
        bdrGroup.setBorders(borders);
        return true;
    }
    /**
     * end border group<br>
     * @return
     */
    public boolean endBdrGroup() {
        // Returns false when no group is open. Closing only drops the reference: the group stays
        // in content, and later elements are appended after it.
        if (Debug.enabled) {
            Debug.check(isBdrGroupOpen(), "No pBdrGroup is opened", true);
        }
        if (!isBdrGroupOpen()) return false;
        bdrGroup = null;
        return true;
    }
    /**
     * get state of opening of border group<br>
     * @return
     */
    public boolean isBdrGroupOpen() {
        if (bdrGroup != null) {
            return true;
        }
        return false;
    }
    /**
     * insert instance of border group<br>
     * @param group
     */
    private void addBdrGroup(ParaBorderGroup group) {
        // If a group is still open it is closed before the new one is appended, so at most one
        // group is open at a time.
        if (Debug.enabled) {
            Debug.check(group != null, "Null pointer...", true);
        }
        if (Debug.enabled) {
            Debug.check(!isBdrGroupOpen(), "The previous pBdrGroup is not closed...", true);
        }
        if (isBdrGroupOpen()) {
            endBdrGroup();
        }
        content.add(group);
    }
    /**
     * get bookmark's name<br>
     * @return
     */
    public String getName() {
        return name;
    }
    /**
     * set bookmark's name(default: null)<br>
     * @param name - bookmark's name
     */
    public void setName(String name) {
        this.name = name;
    }
    /**
     * get author's name<br>
     * @return
     */
    public String getAuthor() {
        return author;
    }
    /**
     * get creation date<br>
     * @return
     */
    public XmlDateTime getCreateDate() {
        return createDate;
    }
    public String getId() {
        return annotationId;
    }
    /**
     * get initails<br>
     * @return
     */
    public String getInitials() {
        return initials;
    }
    /**
     * set author's name(default: null)<br>
     * @param author - author's name
     */
    public void setAuthor(String author) {
        this.author = author;
    }
    /**
     * set creation date(default: null)<br>
     * @param createDate - creation date
     */
    public void setCreateDate(XmlDateTime createDate) {
        this.createDate = createDate;
    }
    /**
     * set annotation Id<br>
     * @param id
     */
    public void setId(String id) {
        this.annotationId = id;
    }
    /**
     * set initials<br>
     * @param initials - initials
     */
    public void setInitials(String initials) {
        this.initials = initials;
    }
    /**
     * get type<br>
     * @return
     */
    public int getType() {
        return type;
    }
    /**
     * set annotation type<br>
     * @param type
     */
    private void setType(int type) {
        // Under Debug.enabled an unknown type is reported, but the assignment below stores any
        // value; write rejects it later.
        if (Debug.enabled) {
            switch (type) {
            case TYPE_COMMENT:
            case TYPE_COMMENT_START:
            case TYPE_COMMENT_END:
            case TYPE_BOOKMARK_START:
            case TYPE_BOOKMARK_END:
                break;
            default:
                Debug.check(false, "not support", true);
                break;
            }
        }
        this.type = type;
    }
    /**
     * set bookmark's column property<br>
     * @param colFirst
     */
    public void setColFirst(int colFirst) {
        this.colFirst = colFirst;
    }
    public int getColFirst() {
        return colFirst;
    }
    /**
     * set bookmark's column property<br>
     * @param colLast
     */
    public void setColLast(int colLast) {
        this.colLast = colLast;
    }
    public int getColLast() {
        return colLast;
    }
    /**
     * set start fragment<br>
     * @param startFragment
     */
    public void setStartFragment(boolean startFragment) {
        this.startFragment = startFragment;
    }
    /**
     * set end fragment<br>
     * @param endFragment
     */
    public void setEndFragment(boolean endFragment) {
        this.endFragment = endFragment;
    }
}
