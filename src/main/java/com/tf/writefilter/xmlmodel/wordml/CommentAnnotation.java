/*
 * Holds the body of a comment annotation and writes it as an aml:annotation element wrapping an
 * aml:content element. Elements arrive through add and go into the top-level list, unless a
 * paragraph border group opened by beginBdrGroup is current, in which case they go into that group
 * until endBdrGroup closes it. Each begin call should be paired with an end call before write. The
 * id, author, creation date and initials become attributes, each left out when null, and the
 * collected elements are written in insertion order inside aml:content.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Enumeration;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.wx.BorderSet;
import com.tf.writefilter.xmlmodel.wx.ParaBorderGroup;

public class CommentAnnotation implements ModelMarker, Annotated {
    private ElementList elements;
    /**
     * The border group that is open, or null. It was already appended to elements when it was
     * opened, so its place in the output is fixed at beginBdrGroup time, not when it is closed.
     */
    private ParaBorderGroup bdrGroup;
    private String id;
    private String author;
    private XmlDateTime createDate;
    private String initials;

    public CommentAnnotation() {
        this.elements = new ElementList();
        this.bdrGroup = null;
        this.id = null;
        this.author = null;
        this.createDate = null;
        this.initials = null;
    }

    /**
     * A debug check rejects a ParaBorderGroup here, because groups enter only through
     * beginBdrGroup. While a group is open the element lands inside it rather than in the
     * top-level list, so the output order follows the exact sequence of add, begin and end calls.
     */
    public void add(final ElementWriter elt) {
        if (Debug.enabled) {
            Debug.check(!(elt instanceof ParaBorderGroup), "HPBdrGroup instances cannot be inserted into the HParagraphVector "
                        + "directly, though they implement IParaElt. Use method beginBdrGroup in order to insert a new HPBdrGroup "
                        + "instance...", true);
        }
        if (this.isBdrGroupOpen()) {
            this.bdrGroup.addElement(elt);
        } else {
            this.elements.add(elt);
        }
    }

    /**
     * An open border group or a null id only fails a debug check and the write continues; with a
     * null id the aml:id attribute is simply skipped. Attributes are emitted in a fixed order, and
     * w:type is written unconditionally as Word.Comment.
     */
    public void write(final WriteContext context, final XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
        if (Debug.enabled) {
            Debug.check(!this.isBdrGroupOpen(), "The last pBdrGroup is not closed...", true);
        }
        if (Debug.enabled) {
            Debug.check(this.getId() != null, "comment's id must be assigned..", true);
        }
        writer.writeStartElement("aml:annotation");
        if (this.getId() != null) {
            writer.writeAttribute("aml:id", this.getId());
        }
        if (this.getAuthor() != null) {
            writer.writeAttribute("aml:author", this.getAuthor());
        }
        if (this.getCreateDate() != null) {
            // The creation date is written in the form produced by toIsoString.
            writer.writeAttribute("aml:createdate", this.getCreateDate().toIsoString());
        }
        writer.writeAttribute("w:type", "Word.Comment");
        if (this.getInitials() != null) {
            writer.writeAttribute("w:initials", this.getInitials());
        }
        writer.writeStartElement("aml:content");
        // Only the last text element of each run in top-level containers is checked. A begin must
        // come with no open field, a separate and an end need an open one, and an end closes it. A
        // MarkerNode must sit inside an open field. Nothing is written by this check.
        if (Debug.enabled) {
            // field begin, separate and end characters must be properly nested
            int openFields = 0;
            for (int i = 0; i < this.elements.size(); ++i) {
                final ElementWriter wr = this.elements.get(i);
                if (wr instanceof ChildContainer) {
                    final Enumeration e = ((ChildContainer) wr).elements();
                    while (e.hasMoreElements()) {
                        final ContentItem item = (ContentItem) e.nextElement();
                        if (item instanceof Run2) {
                            final Run2 r = (Run2) item;
                            if (r.getLastTextElement() instanceof FieldChar) {
                                final FieldChar fieldChar = (FieldChar) r.getLastTextElement();
                                if (fieldChar.getType().intValue() == FieldChar.BEGIN) {
                                    if (Debug.enabled) {
                                        Debug.verify(openFields == 0);
                                    }
                                    // The counter is set to 1 rather than incremented, so only one
                                    // level of field is tracked; a second begin before an end just
                                    // fails the verify above.
                                    openFields = 1;
                                } else if (fieldChar.getType().intValue() == FieldChar.END) {
                                    if (Debug.enabled) {
                                        Debug.verify(openFields == 1);
                                    }
                                    openFields = 0;
                                } else if (fieldChar.getType().intValue() == FieldChar.SEPARATE && Debug.enabled) {
                                    Debug.verify(openFields == 1);
                                }
                            }
                            continue;
                        }
                        if (item instanceof MarkerNode && Debug.enabled) {
                            Debug.verify(openFields == 1);
                        }
                    }
                }
            }
            // Every field begun in the comment body must be ended by the last run checked.
            if (Debug.enabled) {
                Debug.verify(openFields == 0);
            }
        }
        // Elements are written in list order; a border group is written at the position where
        // beginBdrGroup appended it.
        for (int j = 0; j < this.elements.size(); ++j) {
            this.elements.get(j).write(context, writer);
        }
        // The first end call closes aml:content and the second closes aml:annotation.
        writer.writeEndElement();
        writer.writeEndElement();
    }

    /**
     * Returns false and changes nothing if a group is already open. Otherwise the new group is
     * appended to the top-level list before it becomes current, because insertBdrGroup expects no
     * open group; its borders are assigned after insertion. Returns true on success.
     */
    public boolean beginBdrGroup(final BorderSet border) {
        if (Debug.enabled) {
            Debug.check(!this.isBdrGroupOpen(), "The previous pBdrGroup is not closed...", true);
        }
        if (this.isBdrGroupOpen()) {
            return false;
        }
        final ParaBorderGroup bGroup = new ParaBorderGroup();
        this.insertBdrGroup(bGroup);
        this.bdrGroup = bGroup;
        this.bdrGroup.setBorders(border);
        return true;
    }

    /**
     * Returns false when no group is open. Otherwise it drops the reference so that later add
     * calls reach the top-level list again; the closed group stays in the list with whatever it
     * collected.
     */
    public boolean endBdrGroup() {
        if (Debug.enabled) {
            Debug.check(this.isBdrGroupOpen(), "No pBdrGroup is opened", true);
        }
        if (!this.isBdrGroupOpen()) {
            return false;
        }
        this.bdrGroup = null;
        return true;
    }

    public boolean isBdrGroupOpen() {
        if (this.bdrGroup != null) {
            return true;
        }
        return false;
    }

    /**
     * If a group is still open it is closed first, so the new group is always appended at top
     * level and never nested inside another group.
     */
    private void insertBdrGroup(final ParaBorderGroup pBdrGroup) {
        if (Debug.enabled) {
            Debug.check(pBdrGroup != null, "Null pointer...", true);
        }
        if (Debug.enabled) {
            Debug.check(!this.isBdrGroupOpen(), "The previous pBdrGroup is not closed...", true);
        }
        if (this.isBdrGroupOpen()) {
            this.endBdrGroup();
        }
        this.elements.add(pBdrGroup);
    }

    public String getAuthor() {
        return this.author;
    }

    public XmlDateTime getCreateDate() {
        return this.createDate;
    }

    public String getId() {
        return this.id;
    }

    public String getInitials() {
        return this.initials;
    }

    public void setAuthor(final String _author) {
        this.author = _author;
    }

    public void setCreateDate(final XmlDateTime _createDate) {
        this.createDate = _createDate;
    }

    public void setId(final String _id) {
        this.id = _id;
    }

    public void setInitials(final String _initials) {
        this.initials = _initials;
    }

    /**
     * Returns the list field itself, so changes made through it affect what write emits.
     */
    public ElementList getElements() {
        return elements;
    }
}
