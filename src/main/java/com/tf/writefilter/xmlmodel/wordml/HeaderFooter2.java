/*
 * Writes a header or footer part as a w:hdr or w:ftr element, chosen by the inherited isHeaderPart
 * flag, with a w:type taken from the inherited page type. All inherited elements are written
 * inside a single wx:pBdrGroup, which starts with a wx:apo/wx:jc block when an alignment has been
 * set and has a name. setAlignment must be called before write for that alignment block to appear.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;

public class HeaderFooter2 extends HeaderFooter {

    /**
     * Page types are read back through getType in write, and only ODD and EVEN produce a w:type
     * value.
     */
    public final static int PAGE_TYPE_DEFAULT = 0x00;
    public final static int PAGE_TYPE_ODD = 0x01;
    public final static int PAGE_TYPE_EVEN = 0x02;

    /**
     * These are the codes kept in the alignment field, but only LEFT, CENTER and RIGHT have names
     * in alignmentName and pass isValidAlignment.
     */
    public static final int ALIGN_LEFT = 0x00;
    public static final int ALIGN_CENTER = 0x01;
    public static final int ALIGN_RIGHT = 0x02;
    public static final int ALIGN_JUSTIFY = 0x03;
    public static final int ALIGN_DISTRIBUTE = 0x04;

    public static final boolean ENABLED_DEFAULT = true;
    public static final boolean DISABLED_DEFAULT = false;
    public static final boolean ENABLED = ENABLED_DEFAULT;
    public static final boolean DISABLED = DISABLED_DEFAULT;

    /**
     * This stays null until setAlignment is called, and while it is null write omits the wx:apo
     * block.
     */
    private Integer alignment;

    public HeaderFooter2(boolean isHeaderPart) {
        super(isHeaderPart);
    }

    @Override
    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
        if (this.isHeaderPart()) {
            writer.writeStartElement("w:hdr");
        } else {
            writer.writeStartElement("w:ftr");
        }
        // Any other type, PAGE_TYPE_DEFAULT included, writes no w:type attribute and passes false
        // to Debug.check.
        switch (this.getType()) {
            case PAGE_TYPE_ODD: {
                writer.writeAttribute("w:type", "odd");
                break;
            }
            case PAGE_TYPE_EVEN: {
                writer.writeAttribute("w:type", "even");
                break;
            }
            default:
                Debug.check(false, true);
        }
        {
            writer.writeStartElement("wx:pBdrGroup");
            {
                if (Debug.enabled) {
                    Debug.check(getAlignment() != null, "apo_jc must be assigned...", true);
                }

                if (getAlignment() != null) {
                    // A stored 3 (justify) or 4 (distribute) gets a null name here, so no wx:apo
                    // element is written for it even though an alignment is set.
                    String value = this.alignmentName(getAlignment().intValue());
                    if (value != null) {
                        writer.writeStartElement("wx:apo");
                        {
                            writer.writeStartElement("wx:jc");
                            writer.writeAttribute("wx:val", value);
                            writer.writeEndElement();
                        }
                        writer.writeEndElement();
                    }
                }

                // Child elements are written in list order inside the group, after the alignment
                // block.
                ElementList elements = this.getElements();
                for (int i = 0; i < elements.size(); i++) {
                    elements.get(i).write(context, writer);
                }

            }
            writer.writeEndElement();
        }
        writer.writeEndElement();
    }

    public void setAlignment(int alignment) {
        if (Debug.enabled) {
            Debug.check(isValidAlignment(alignment), "Invalid jc...");
        }
        // The value is stored even when isValidAlignment rejects it, and write then drops any
        // value that has no name.
        this.alignment = new Integer(alignment);
    }

    public Integer getAlignment() {
        return (this.alignment);
    }

    private String alignmentName(int alignment) {
        switch (alignment) {
            case ALIGN_LEFT:
                return "left";
            case ALIGN_CENTER:
                return "center";
            case ALIGN_RIGHT:
                return "right";
            default:
                return null;
        }
    }

    /**
     * This is true for 0, 1 and 2 only, so ALIGN_JUSTIFY and ALIGN_DISTRIBUTE fail the check.
     */
    public static boolean isValidAlignment(int value) {
        boolean result = false;
        switch (value) {
            case ALIGN_LEFT:
            case ALIGN_CENTER:
            case ALIGN_RIGHT:
                result = true;
        }
        return (result);
    }

    /**
     * Accepts 0 to 4, wider than the three PAGE_TYPE constants. write names only 1 and 2.
     */
    public static boolean isValidHeaderType(int type) {
        boolean result = false;
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                result = true;
                break;
        }
        return (result);
    }
}
