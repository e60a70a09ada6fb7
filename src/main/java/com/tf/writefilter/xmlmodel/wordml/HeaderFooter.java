/*
 * Builds the body of a header or footer and writes it as w:hdr or w:ftr. Elements arrive through
 * add and go into the content list, unless a paragraph border group opened by beginBdrGroup is
 * collecting them until endBdrGroup. write sets the shared context state to 1 for the span of the
 * body and then restores the previous state, so children written inside see that state. The type
 * bits choose the w:type attribute.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Enumeration;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;
import com.tf.writefilter.xmlmodel.wx.BorderSet;
import com.tf.writefilter.xmlmodel.wx.ParaBorderGroup;

public class HeaderFooter implements XmlWritable, Annotated, ConditionalFormatConstants {
    private ElementList content;
    private boolean isHeader;
    /**
     * Bit flags read by write: 1 gives odd, 2 gives even and 4 gives first. The field stays 0
     * until setType is called, and with 0 no w:type attribute is written.
     */
    private int type;
    /**
     * The open border group, or null. It is already part of content, so it is written at the place
     * where it was opened.
     */
    private ParaBorderGroup bdrGroup;

    public HeaderFooter(final boolean isHeader) {
        this.content = new ElementList();
        this.bdrGroup = null;
        this.isHeader = isHeader;
    }

    /**
     * Groups cannot be passed here, only through beginBdrGroup. Elements added while a group is
     * open go into that group instead of the content list.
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
            this.content.add(elt);
        }
    }

    public ElementList getElements() {
        return this.content;
    }

    @Override
    public void write(final WriteContext context, final XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
        // The state is saved before anything is written and restored only after the closing
        // element. If a write call throws, the restore line is not reached.
        final int savedState = context.getState();
        context.setState(1);
        if (Debug.enabled) {
            Debug.check(!this.isBdrGroupOpen(), "The last pBdrGroup is not closed...", true);
        }
        if (this.isHeaderPart()) {
            writer.writeStartElement("w:hdr");
        } else {
            writer.writeStartElement("w:ftr");
        }
        // Each bit is tested on its own. setType admits only the single values 1, 2 and 4, so for
        // example a type of 2 writes w:type="even".
        if ((this.getType() & 0x1) == 0x1) {
            writer.writeAttribute("w:type", "odd");
        }
        if ((this.getType() & 0x2) == 0x2) {
            writer.writeAttribute("w:type", "even");
        }
        if ((this.getType() & 0x4) == 0x4) {
            writer.writeAttribute("w:type", "first");
        }
        // Only the last text element of each run in top-level containers is checked. A begin must
        // come with no open field, a separate and an end need an open one, and an end closes it. A
        // MarkerNode must sit inside an open field. Nothing is written by this check.
        if (Debug.enabled) {
            // field begin, separate and end characters must be properly nested
            int openFields = 0;
            for (int i = 0; i < this.content.size(); ++i) {
                final ElementWriter wr = this.content.get(i);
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
                        if (!(item instanceof MarkerNode)) {
                            continue;
                        }
                        if (!Debug.enabled) {
                            continue;
                        }
                        Debug.verify(openFields == 1);
                    }
                }
            }
            if (Debug.enabled) {
                Debug.verify(openFields == 0);
            }
        }
        // The content is written in insertion order after the checks. The element is closed before
        // the saved state is put back.
        for (int i = 0; i < this.content.size(); ++i) {
            this.content.get(i).write(context, writer);
        }
        writer.writeEndElement();
        context.setState(savedState);
    }

    public boolean isHeaderPart() {
        return this.isHeader;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Only 1, 2 and 4 pass the debug check. Any other value fails the check and is still stored.
     */
    public void setType(final int type) {
        if (Debug.enabled) {
            switch (type) {
                case 1: 
                case 2: 
                case 4: {
                    break;
                }
                default: {
                    if (Debug.enabled) {
                        Debug.check(false, true);
                        break;
                    }
                    break;
                }
            }
        }
        this.type = type;
    }

    /**
     * Returns false without change if a group is already open. Otherwise it appends a new group to
     * the content list, makes it current, sets its borders and returns true.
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
     * Returns false if no group is open. Otherwise it clears the reference, so add writes to the
     * content list again while the group stays where it was inserted.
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
     * Any group still open is closed first, so the new group is always appended to the top-level
     * content and never nested inside another group.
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
        this.content.add(pBdrGroup);
    }
}
