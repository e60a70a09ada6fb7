/*
 * Writes a w:targetScreenSz element whose w:val names the screen resolution for one of eleven size
 * codes. The code is kept in a single int field set through the constructors or setScreenSize.
 * write turns it into a string such as "1024x768", or writes nothing when the code is the default
 * or outside the known range.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * <b>TargetScreenSize</b> element defines the target monitor resolution
 * that the word processing document is optimized for.  Nothing is written
 * for the default size or for an invalid value.
 */
public class TargetScreenSize implements XmlWritable {
    /**
     * The codes run from 0 to 10 without gaps, and isValidScreenSize accepts exactly this set.
     */
    public static final int SCREEN_544X376 = 0;
    public static final int SCREEN_640X480 = 1;
    public static final int SCREEN_720X512 = 2;
    public static final int SCREEN_800X600 = 3;
    public static final int SCREEN_1024X768 = 4;
    public static final int SCREEN_1152X882 = 5;
    public static final int SCREEN_1152X900 = 6;
    public static final int SCREEN_1280X1024 = 7;
    public static final int SCREEN_1600X1200 = 8;
    public static final int SCREEN_1800X1440 = 9;
    public static final int SCREEN_1920X1200 = 10;

    /**
     * The default is 3, the 800x600 code, and write omits the element for it.
     */
    public static final int DEFAULT_SCREEN_SIZE = SCREEN_800X600;

    /**
     * The field starts at the default, so an object whose size is never changed writes nothing.
     */
    private int screenSize = DEFAULT_SCREEN_SIZE;

    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
        // This guards against a stored value outside 0 to 10, which setScreenSize allows.
        if (!isValidScreenSize(getScreenSize())) {
            return;
        }

        if (getScreenSize() == DEFAULT_SCREEN_SIZE) {
            return;
        } else {
            // Each case writes a complete empty element whose w:val is spelled from its constant's
            // name. For example, code 4 writes w:val="1024x768" and code 10 writes
            // w:val="1920x1200".
            switch (getScreenSize()) {
                case SCREEN_544X376: {
                    writer.writeStartElement("w:targetScreenSz");
                    writer.writeAttribute("w:val", "544x376");
                    writer.writeEndElement();
                    break;
                }
                case SCREEN_640X480: {
                    writer.writeStartElement("w:targetScreenSz");
                    writer.writeAttribute("w:val", "640x480");
                    writer.writeEndElement();
                    break;
                }
                case SCREEN_720X512: {
                    writer.writeStartElement("w:targetScreenSz");
                    writer.writeAttribute("w:val", "720x512");
                    writer.writeEndElement();
                    break;
                }
                case SCREEN_800X600: {
                    writer.writeStartElement("w:targetScreenSz");
                    writer.writeAttribute("w:val", "800x600");
                    writer.writeEndElement();
                    break;
                }
                case SCREEN_1024X768: {
                    writer.writeStartElement("w:targetScreenSz");
                    writer.writeAttribute("w:val", "1024x768");
                    writer.writeEndElement();
                    break;
                }
                case SCREEN_1152X882: {
                    writer.writeStartElement("w:targetScreenSz");
                    writer.writeAttribute("w:val", "1152x882");
                    writer.writeEndElement();
                    break;
                }
                case SCREEN_1152X900: {
                    writer.writeStartElement("w:targetScreenSz");
                    writer.writeAttribute("w:val", "1152x900");
                    writer.writeEndElement();
                    break;
                }
                case SCREEN_1280X1024: {
                    writer.writeStartElement("w:targetScreenSz");
                    writer.writeAttribute("w:val", "1280x1024");
                    writer.writeEndElement();
                    break;
                }
                case SCREEN_1600X1200: {
                    writer.writeStartElement("w:targetScreenSz");
                    writer.writeAttribute("w:val", "1600x1200");
                    writer.writeEndElement();
                    break;
                }
                case SCREEN_1800X1440: {
                    writer.writeStartElement("w:targetScreenSz");
                    writer.writeAttribute("w:val", "1800x1440");
                    writer.writeEndElement();
                    break;
                }
                case SCREEN_1920X1200: {
                    writer.writeStartElement("w:targetScreenSz");
                    writer.writeAttribute("w:val", "1920x1200");
                    writer.writeEndElement();
                    break;
                }
                // This is reached only by codes the validity check above has already returned for.
                default:
                    break;
            }
        }
        return;
    }

    /**
     * Delegating here makes both constructors pass through setScreenSize and its debug check.
     */
    public TargetScreenSize() {
        this(DEFAULT_SCREEN_SIZE);
    }

    public TargetScreenSize(int screenSize) {
        setScreenSize(screenSize);
    }

    /**
     * The value is stored even when invalid. write later drops it rather than failing.
     */
    public void setScreenSize(int screenSize) {
        if (Debug.enabled) {
            Debug.check(isValidScreenSize(screenSize), "invalid", true);
        }
        this.screenSize = screenSize;
    }

    public int getScreenSize() {
        return screenSize;
    }

    /**
     * This must list every SCREEN_ constant, because write drops any code it returns false for.
     */
    private static boolean isValidScreenSize(int screenSize) {
        switch (screenSize) {
            case SCREEN_544X376:
            case SCREEN_640X480:
            case SCREEN_720X512:
            case SCREEN_800X600:
            case SCREEN_1024X768:
            case SCREEN_1152X882:
            case SCREEN_1152X900:
            case SCREEN_1280X1024:
            case SCREEN_1600X1200:
            case SCREEN_1800X1440:
            case SCREEN_1920X1200:
                return true;
            default: {
                return false;
            }
        }
    }
}
