/*
 * Holds the page-numbering settings of a section and writes them as a w:pgNumType element. The
 * four settings live in a Hashtable keyed by name, so each one is either stored as an Integer or
 * absent. write emits an attribute only for a setting that is stored and has a name. The
 * four-argument constructor sets every setting through its setter, so the debug range checks run;
 * the no-argument constructor leaves all four absent. clone copies only the settings that are
 * stored.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Hashtable;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

public class PageNumber implements XmlWritable, Emittable, Cloneable {
    public static final int CHAP_STYLE_0 = 0;
    public static final int CHAP_STYLE_1 = 1;
    public static final int CHAP_STYLE_2 = 2;
    public static final int CHAP_STYLE_3 = 3;
    public static final int CHAP_STYLE_4 = 4;
    public static final int CHAP_STYLE_5 = 5;
    public static final int CHAP_STYLE_6 = 6;
    public static final int CHAP_STYLE_7 = 7;
    public static final int CHAP_STYLE_8 = 8;
    public static final int CHAP_STYLE_9 = 9;
    public static final int CHAP_SEP_0 = 0;
    public static final int CHAP_SEP_1 = 1;
    public static final int CHAP_SEP_2 = 2;
    public static final int CHAP_SEP_3 = 3;
    public static final int CHAP_SEP_4 = 4;
    public static final int CHAP_SEP_5 = 5;
    /**
     * Listed in the same order as the chapSeparatorName switch, so index n names CHAP_SEP_n for 0
     * to 4; there is no entry for CHAP_SEP_5.
     */
    public static final String[] CHAP_SEP_NAMES;
    
    static {
        CHAP_SEP_NAMES = new String[] { "hyphen", "period", "colon", "em-dash", "en-dash" };
    }
    
    /**
     * The keys are fmt, start, chap_style and chap_sep. A getter returns null for any key that was
     * never set.
     */
    private Hashtable properties;

    public PageNumber() {
        this.properties = new Hashtable();
    }

    public PageNumber(final int fmt, final int start, final int chap_style, final int chap_sep) {
        this.properties = new Hashtable();
        this.setNumFormat(fmt);
        this.setStart(start);
        this.setChapStyle(chap_style);
        this.setChapSeparator(chap_sep);
    }

    /**
     * The element is written even when no setting is stored, and then it has no attributes.
     */
    public void write(final WriteContext context, final XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
        writer.writeStartElement("w:pgNumType");
        if (this.getNumFormat() != null) {
            // A stored format with no name returns null, and w:fmt is then left out.
            final String ext = this.numFormatName(this.getNumFormat());
            if (ext != null) {
                writer.writeAttribute("w:fmt", ext);
            }
        }
        if (this.getStart() != null) {
            // The start is written as a decimal, so 1 gives w:start="1".
            writer.writeAttribute("w:start", String.valueOf(this.getStart()));
        }
        // A chapter style of 0 counts as no chapter numbering, so neither w:chap-style nor
        // w:chap-sep is written. For example, style 1 with separator 2 gives w:chap-style="1"
        // w:chap-sep="colon".
        if (this.getChapStyle() != null && this.getChapStyle() != CHAP_STYLE_0) {
            writer.writeAttribute("w:chap-style", String.valueOf(this.getChapStyle()));
            if (this.getChapSeparator() != null) {
                final String ext = this.chapSeparatorName(this.getChapSeparator());
                if (ext != null) {
                    writer.writeAttribute("w:chap-sep", ext);
                }
            }
        }
        writer.writeEndElement();
    }

    public Integer getChapSeparator() {
        return (Integer) this.properties.get("chap_sep");
    }

    public Integer getChapStyle() {
        return (Integer) this.properties.get("chap_style");
    }

    public Integer getNumFormat() {
        return (Integer) this.properties.get("fmt");
    }

    public Integer getStart() {
        return (Integer) this.properties.get("start");
    }

    /**
     * Separators 0 to 5 pass the debug check. Separator 5 has no name in chapSeparatorName, so
     * write omits w:chap-sep for it.
     */
    public void setChapSeparator(final int _chapSep) {
        if (Debug.enabled) {
            Debug.check(this.isValidChapSeparator(_chapSep), "Invalid chapter separator...", true);
        }
        this.properties.put("chap_sep", new Integer(_chapSep));
    }

    public void setChapStyle(final int _chapStyle) {
        if (Debug.enabled) {
            Debug.check(this.isValidChapStyle(_chapStyle), "Invalid chapter style...", true);
        }
        this.properties.put("chap_style", new Integer(_chapStyle));
    }

    /**
     * Values 0 to 55 pass the debug check. The value is boxed and stored under fmt, replacing any
     * earlier format.
     */
    public void setNumFormat(final int _numFormat) {
        if (Debug.enabled) {
            Debug.check(_numFormat >= 0 && _numFormat <= 55, "Invalid page number format...", true);
        }
        this.properties.put("fmt", new Integer(_numFormat));
    }

    /**
     * A negative start fails the debug check; 0 is allowed.
     */
    public void setStart(final int _start) {
        if (Debug.enabled) {
            Debug.check(_start >= 0, "Invalid starting page number...", true);
        }
        this.properties.put("start", new Integer(_start));
    }

    /**
     * Used by setChapSeparator's debug check; the six values 0 to 5 are accepted.
     */
    private boolean isValidChapSeparator(final int _separator) {
        switch (_separator) {
            case CHAP_SEP_0:
            case CHAP_SEP_1:
            case CHAP_SEP_2:
            case CHAP_SEP_3:
            case CHAP_SEP_4:
            case CHAP_SEP_5: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Used by setChapStyle's debug check; the ten values 0 to 9 are accepted.
     */
    private boolean isValidChapStyle(final int _style) {
        switch (_style) {
            case CHAP_STYLE_0:
            case CHAP_STYLE_1:
            case CHAP_STYLE_2:
            case CHAP_STYLE_3:
            case CHAP_STYLE_4:
            case CHAP_STYLE_5:
            case CHAP_STYLE_6:
            case CHAP_STYLE_7:
            case CHAP_STYLE_8:
            case CHAP_STYLE_9: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Maps 0 to 4 to w:chap-sep names. Any other value, CHAP_SEP_5 included, gives null, and write
     * treats null as no attribute.
     */
    private String chapSeparatorName(final int _separator) {
        switch (_separator) {
            case CHAP_SEP_0: {
                return "hyphen";
            }
            case CHAP_SEP_1: {
                return "period";
            }
            case CHAP_SEP_2: {
                return "colon";
            }
            case CHAP_SEP_3: {
                return "em-dash";
            }
            case CHAP_SEP_4: {
                return "en-dash";
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Maps the format codes 0 to 60 to w:fmt names, one case per code; for example 2 yields
     * lower-roman. Any other code returns null, and write then skips w:fmt.
     */
    private String numFormatName(final int _nfmt) {
        switch (_nfmt) {
            case 0: {
                return "decimal";
            }
            case 1: {
                return "upper-roman";
            }
            case 2: {
                return "lower-roman";
            }
            case 3: {
                return "upper-letter";
            }
            case 4: {
                return "lower-letter";
            }
            case 5: {
                return "ordinal";
            }
            case 6: {
                return "cardinal-text";
            }
            case 7: {
                return "ordinal-text";
            }
            case 8: {
                return "hex";
            }
            case 9: {
                return "chicago";
            }
            case 10: {
                return "ideograph-digital";
            }
            case 11: {
                return "japanese-counting";
            }
            case 12: {
                return "aiueo";
            }
            case 13: {
                return "iroha";
            }
            case 14: {
                return "decimal-full-width";
            }
            case 15: {
                return "decimal-half-width";
            }
            case 16: {
                return "japanese-legal";
            }
            case 17: {
                return "japanese-digital-ten-thousand";
            }
            case 18: {
                return "decimal-enclosed-circle";
            }
            case 19: {
                return "decimal-full-width2";
            }
            case 20: {
                return "aiueo-full-width";
            }
            case 21: {
                return "iroha-full-width";
            }
            case 22: {
                return "decimal-zero";
            }
            case 23: {
                return "bullet";
            }
            case 24: {
                return "ganada";
            }
            case 25: {
                return "chosung";
            }
            case 26: {
                return "decimal-enclosed-fullstop";
            }
            case 27: {
                return "decimal-enclosed-paren";
            }
            case 28: {
                return "decimal-enclosed-circle-chinese";
            }
            case 29: {
                return "ideograph-enclosed-circle";
            }
            case 30: {
                return "ideograph-traditional";
            }
            case 31: {
                return "ideograph-zodiac";
            }
            case 32: {
                return "ideograph-zodiac-traditional";
            }
            case 33: {
                return "taiwanese-counting";
            }
            case 34: {
                return "ideograph-legal-traditional";
            }
            case 35: {
                return "taiwanese-counting-thousand";
            }
            case 36: {
                return "taiwanese-digital";
            }
            case 37: {
                return "chinese-counting";
            }
            case 38: {
                return "chinese-legal-simplified";
            }
            case 39: {
                return "chinese-counting-thousand";
            }
            case 40: {
                return "chinese-not-impl";
            }
            case 41: {
                return "korean-digital";
            }
            case 42: {
                return "korean-counting";
            }
            case 43: {
                return "korean-legal";
            }
            case 44: {
                return "korean-digital2";
            }
            case 45: {
                return "hebrew-1";
            }
            case 46: {
                return "arabic-alpha";
            }
            case 47: {
                return "hebrew-2";
            }
            case 48: {
                return "arabic-abjad";
            }
            case 49: {
                return "hindi-vowels";
            }
            case 50: {
                return "hindi-consonants";
            }
            case 51: {
                return "hindi-numbers";
            }
            case 52: {
                return "hindi-counting";
            }
            case 53: {
                return "thai-letters";
            }
            case 54: {
                return "thai-numbers";
            }
            case 55: {
                return "thai-counting";
            }
            case 56: {
                return "vietnamese-counting";
            }
            case 57: {
                return "number-in-dash";
            }
            case 58: {
                return "russian-lower";
            }
            case 59: {
                return "russian-upper";
            }
            case 60: {
                return "none";
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Builds a fresh instance and runs each setter again rather than copying the table, so the
     * copy gets its own Hashtable and the debug checks apply again. Settings absent here stay
     * absent in the copy. The Integer values are unboxed to fit the setters' int parameters.
     */
    @Override
    public Object clone() {
        final PageNumber pgNum = new PageNumber();
        if (this.getNumFormat() != null) {
            pgNum.setNumFormat(this.getNumFormat());
        }
        if (this.getStart() != null) {
            pgNum.setStart(this.getStart());
        }
        if (this.getChapStyle() != null) {
            pgNum.setChapStyle(this.getChapStyle());
        }
        if (this.getChapSeparator() != null) {
            pgNum.setChapSeparator(this.getChapSeparator());
        }
        return pgNum;
    }
}
