/*
 * Holds the run-level (character) formatting of a WordprocessingML document as a sparse table
 * keyed by PropertyKey, and writes it as one w:rPr element. The typed setters and getters all put
 * entries into, and read them from, that single table. write then calls a fixed sequence of
 * per-property writers, and each writer emits its element only when its entry is present.
 * Inheritance is modeled by a default style plus up to three related RunProperties (parent,
 * sibling, fallback). isPropertyEnabled uses them to decide whether a value already takes effect,
 * and normalizeProperties and stripCommonProperties rely on that to drop local entries that repeat
 * inherited ones. clone copies the table and gives the copy its own clones of the nested font,
 * shading, border and Asian-layout objects.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Assertions;
import com.tf.writefilter.Debug;
import com.tf.writefilter.IntValues;
import com.tf.writefilter.xmlmodel.Color2;
import com.tf.writefilter.xmlmodel.ColorFactory;
import com.tf.writefilter.xmlmodel.PropertyKey;
import com.tf.writefilter.xmlmodel.XmlWritable;

public class RunProperties implements XmlWritable, Cloneable, WordConstants {

    /**
     * Sparse map: a key is present only when set on this run, and absent means inherited. write
     * emits only present keys. Hashtable rejects null values, so passing null to setters such as
     * setFont or setRStyle throws NullPointerException instead of clearing the key; removeProperty
     * clears it.
     */
    private Hashtable properties = new Hashtable();

    /**
     * Highlight codes run from 0 to 16. Each code is also the index of its name in
     * HIGHLIGHT_VALUES, and writeHighlight maps the same codes to the same names through its own
     * switch.
     */
    public static final int HIGHLIGHT_NONE = 0;
    public static final int HIGHLIGHT_BLACK = 1;
    public static final int HIGHLIGHT_BLUE = 2;
    public static final int HIGHLIGHT_CYAN = 3;
    public static final int HIGHLIGHT_GREEN = 4;
    public static final int HIGHLIGHT_MAGENTA = 5;
    public static final int HIGHLIGHT_RED = 6;
    public static final int HIGHLIGHT_YELLOW = 7;
    public static final int HIGHLIGHT_WHITE = 8;
    public static final int HIGHLIGHT_DARK_BLUE = 9;
    public static final int HIGHLIGHT_DARK_CYAN = 10;
    public static final int HIGHLIGHT_DARK_GREEN = 11;
    public static final int HIGHLIGHT_DARK_MAGENTA = 12;
    public static final int HIGHLIGHT_DARK_RED = 13;
    public static final int HIGHLIGHT_DARK_YELLOW = 14;
    public static final int HIGHLIGHT_DARK_GRAY = 15;
    public static final int HIGHLIGHT_LIGHT_GRAY = 16;

    /**
     * Indexed by the HIGHLIGHT_ constants: HIGHLIGHT_DARK_BLUE is 9, and HIGHLIGHT_VALUES[9] is
     * "dark-blue". Adding a color means adding a constant, an entry at that index here, and a case
     * in writeHighlight.
     */
    public static final String[] HIGHLIGHT_VALUES = {"none", "black", "blue", "cyan", "green", "magenta", "red",
            "yellow", "white", "dark-blue", "dark-cyan", "dark-green", "dark-magenta", "dark-red", "dark-yellow",
            "dark-gray", "light-gray"};

    /**
     * Inclusive range used by the debug check in setCharScale. writeCharScale emits the stored
     * percentage unchanged.
     */
    public static final int MIN_CHAR_SCALE = 0;
    public static final int MAX_CHAR_SCALE = 600;
    /**
     * Inclusive bounds on the fitText value. setFitTextVal checks them, and writeFitText checks
     * them again when assertions are enabled. The values 200 and 31680 themselves pass.
     */
    public static final int MAX_FIT_TEXT = 31680;
    public static final int MIN_FIT_TEXT = 200;
    public static final int HALF_POINT_SCALE = 2;

    /**
     * Vertical alignment codes. writeVertAlign writes VERT_ALIGN_VALUES at the index equal to the
     * code, so this numbering must follow that array's order.
     */
    public static final int VERT_ALIGN_BASELINE = 0;
    public static final int VERT_ALIGN_SUPERSCRIPT = 1;
    public static final int VERT_ALIGN_SUBSCRIPT = 2;

    /**
     * Results of comparePropertyValue: MODE_NONE when the key has no local entry, MODE_FIRST when
     * the local entry equals the given value, and MODE_SECOND when it holds a different value.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

    @Override
    public int hashCode() {
        // XORs the hash codes of the keys only; values do not contribute, so a run with bold true
        // and one with bold false hash alike. XOR does not depend on enumeration order. Equal
        // objects have equal tables and therefore the same key set, which keeps this consistent
        // with equals.
        int hashCode = 0;
        for (Enumeration e = properties.keys(); e.hasMoreElements(); hashCode ^= e.nextElement()
                .hashCode());
        return hashCode;
    }

    /**
     * Counts local entries only. A fresh instance already reports 1, because the constructor sets
     * snapToGrid.
     */
    public int getPropertyCount() {
        return properties.size();
    }

    /**
     * Read only by getLinkedStyle. write, equals and clone do not use it, so a clone starts with
     * null here.
     */
    private CharacterStyle linkedStyle;

    public CharacterStyle getLinkedStyle() {
        return linkedStyle;
    }

    public void setLinkedStyle(CharacterStyle aLinkedStyle) {
        linkedStyle = aLinkedStyle;
    }

    /**
     * Stores the given object itself. The set...Font helpers below then change that same RunFonts
     * in place, so a caller that keeps a reference to it sees those changes.
     */
    public void setRFonts(RunFonts rFonts) {
        properties.put(R_FONTS_KEY, rFonts);
    }

    public RunFonts getRFonts() {
        return (RunFonts) properties.get(R_FONTS_KEY);
    }

    /**
     * 음영 설정값.
     * 
     * @param shading
     */
    public final void setShading(Shading shading) {
        // Kept by reference like every other value. write emits it through Shading.write, after
        // the border element.
        properties.put(SHADING_KEY, shading);
    }

    public Shading getShading() {
        return (Shading) properties.get(SHADING_KEY);
    }

    /**
     * Every new instance starts with snapToGrid=true, so getPropertyCount is 1. write then emits
     * an empty w:rPr, because writeSnapToGrid writes nothing for true.
     */
    public RunProperties() {
        super();
        setSnapToGrid(true);
    }

    /**
     * Writes nothing when the table is empty; otherwise it wraps every present entry in one w:rPr.
     * The child writers run in this fixed sequence, so the element order in the output is set here
     * and not by the order in which setters were called. Moving a call changes the XML that is
     * produced.
     */
    public void write(WriteContext context, XMLStreamWriter writer) throws XMLStreamException {
        // The table becomes empty only through removals, because the constructor always adds
        // snapToGrid; clone copies whatever the source holds.
        if (properties.isEmpty()) {
            return;
        }

        writer.writeStartElement("w:rPr");

        // The style reference and the fonts come first, then the wx:font helper, then the on/off
        // toggles, then the measured values.
        writeRStyle(writer);
        writeRFonts(context, writer);

        writeFont(writer);

        writeBold(writer);
        writeBoldCs(writer);
        writeItalic(writer);
        writeItalicCs(writer);
        writeCaps(writer);
        writeSmallCaps(writer);
        writeStrike(writer);
        writeDstrike(writer);
        writeOutline(writer);
        writeShadow(writer);
        writeEmboss(writer);
        writeImprint(writer);
        writeNoProof(writer);
        writeSnapToGrid(writer);
        writeVanish(writer);

        writeWebHidden(writer);
        writeColor(writer);
        writeSpacing(writer);
        writeCharScale(writer);
        writeKern(writer);
        writePosition(writer);
        writeSz(writer);
        writeSzCs(writer);

        writeHighlight(writer);
        writeUnderline(writer);
        writeEffect(writer);

        // Border, shading and Asian layout are nested objects that write their own elements using
        // the same context.
        if (getBorder() != null) {
            getBorder().write(context, writer);
        }

        if (getShading() != null) {
            getShading().write(context, writer);
        }

        writeFitText(writer);
        writeVertAlign(writer);
        writeRtl(writer);
        writeCs(writer);
        writeEmphasis(writer);

        writeLang(writer);

        if (getAsianLayout() != null) {
            getAsianLayout().write(context, writer);
        }

        writeSpecVanish(writer);

        writer.writeEndElement();
    }

    /**
     * 글자종류 설정값을 파일에 쓴다.
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeFont(XMLStreamWriter writer) throws XMLStreamException {
        // Emits wx:font with the plain FONT_KEY string, which is kept separate from the per-script
        // font names held in RunFonts.
        if (getFont() != null) {
            writer.writeStartElement("wx:font");
            writer.writeAttribute("w:val", getFont());
            writer.writeEndElement();
        }
    }

    /**
     * 문자 정렬위치 속성을 쓴다.
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeVertAlign(XMLStreamWriter writer) throws XMLStreamException {
        // Codes other than 0, 1 and 2 write nothing and only reach Debug.check. For example, a
        // stored 1 writes w:vertAlign with VERT_ALIGN_VALUES[1] as its value.
        if (getVertAlign() != null) {
            int value = getVertAlign().intValue();
            switch (value) {
                case VERT_ALIGN_BASELINE:
                    writer.writeStartElement("w:vertAlign");
                    writer.writeAttribute("w:val", VERT_ALIGN_VALUES[0]);
                    writer.writeEndElement();
                    break;
                case VERT_ALIGN_SUPERSCRIPT:
                    writer.writeStartElement("w:vertAlign");
                    writer.writeAttribute("w:val", VERT_ALIGN_VALUES[1]);
                    writer.writeEndElement();
                    break;
                case VERT_ALIGN_SUBSCRIPT:
                    writer.writeStartElement("w:vertAlign");
                    writer.writeAttribute("w:val", VERT_ALIGN_VALUES[2]);
                    writer.writeEndElement();
                    break;
                default:
                    Debug.check(false, "invalid value");
            }// switch
        }// if #getVertAlign
    }

    /**
     * RTL문자설정값을 파일에 쓴다.
     * <p>
     * true값은 성분이자체로 충분하므로 대응되는 nains boolean 성분을 쓴다. 그러나 false값은 왜냐하면 i 성분에
     * 대응되는 default boolean을 가지고 있으므로 이것을 써야 한다.
     * </p>
     * <p>
     * if rtlProps are null dont write anything.
     * </p>
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeRtl(XMLStreamWriter writer) throws XMLStreamException {
        // RTL_KEY's default is Boolean.FALSE, yet an explicit false is still written as
        // w:val="off", because this writer tests whether the entry is present, not whether it
        // equals the default.
        if (getRtl() != null) {
            if (getRtl().booleanValue()) {
                writer.writeEmptyElement("w:rtl");
            } else {
                writer.writeStartElement("w:rtl");
                writer.writeAttribute("w:val", "off");

                writer.writeEndElement();
            }
        }
    }

    /**
     * RTL-CS 설정값을 파일에 쓴다.
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeCs(XMLStreamWriter writer) throws XMLStreamException {
        // Follows the same three cases as writeRtl: an absent entry writes nothing, true writes an
        // empty w:cs, and false writes w:cs with w:val="off".
        if (getCs() != null) {
            if (getCs().booleanValue()) {
                writer.writeEmptyElement("w:cs");
            } else {
                writer.writeStartElement("w:cs");
                writer.writeAttribute("w:val", "off");

                writer.writeEndElement();
            }
        }

    }

    /**
     * 강조점을 쓴다.
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeEmphasis(XMLStreamWriter writer) throws XMLStreamException {
        if (getEmphasis() != null) {
            // Codes 0 to 4 map to none, dot, comma, circle and under-dot, the same range
            // setEmphasis accepts. Any other code writes nothing and is reported only when Debug
            // is enabled.
            switch (getEmphasis().intValue()) {
                case 0:
                    writer.writeStartElement("w:em");
                    writer.writeAttribute("w:val", "none");
                    writer.writeEndElement();
                    break;
                case 1:
                    writer.writeStartElement("w:em");
                    writer.writeAttribute("w:val", "dot");
                    writer.writeEndElement();
                    break;
                case 2:
                    writer.writeStartElement("w:em");
                    writer.writeAttribute("w:val", "comma");
                    writer.writeEndElement();
                    break;
                case 3:
                    writer.writeStartElement("w:em");
                    writer.writeAttribute("w:val", "circle");
                    writer.writeEndElement();
                    break;
                case 4:
                    writer.writeStartElement("w:em");
                    writer.writeAttribute("w:val", "under-dot");
                    writer.writeEndElement();
                    break;
                default:
                    if (Debug.ENABLED) {
                        Debug.check(false, "Invalid Value", true);
                    }
            }// switch

        }

    }

    /**
     * SpeVanish 설정값을 파일에 쓴다.
     * <p>
     * true값은 성분이자체로 충분하므로 대응되는 nains boolean 성분을 쓴다. 그러나 false값은 왜냐하면 i 성분에
     * 대응되는 default boolean을 가지고 있으므로 이것을 써야 한다.
     * </p>
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeSpecVanish(XMLStreamWriter writer) throws XMLStreamException {
        if (getSpecVanish() != null) {
            if (getSpecVanish().booleanValue()) {
                writer.writeEmptyElement("w:specVanish");
            } else {
                writer.writeStartElement("w:specVanish");
                writer.writeAttribute("w:val", "off");
                writer.writeEndElement();
            }
        }

    }

    /**
     * Effect설정값을 파일에 쓴다.
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeEffect(XMLStreamWriter writer) throws XMLStreamException {
        if (getEffect() != null) {
            int value = getEffect().intValue();
            // Codes 0 to 6 map in order to the seven effect names. setEffect's debug check accepts
            // the same range, and any other code writes nothing.
            switch (value) {
                case 0:
                    writer.writeStartElement("w:effect");
                    writer.writeAttribute("w:val", "none");
                    writer.writeEndElement();
                    break;
                case 1:
                    writer.writeStartElement("w:effect");
                    writer.writeAttribute("w:val", "blink-background");
                    writer.writeEndElement();
                    break;
                case 2:
                    writer.writeStartElement("w:effect");
                    writer.writeAttribute("w:val", "lights");
                    writer.writeEndElement();
                    break;
                case 3:
                    writer.writeStartElement("w:effect");
                    writer.writeAttribute("w:val", "ants-black");
                    writer.writeEndElement();
                    break;
                case 4:
                    writer.writeStartElement("w:effect");
                    writer.writeAttribute("w:val", "ants-red");
                    writer.writeEndElement();
                    break;
                case 5:
                    writer.writeStartElement("w:effect");
                    writer.writeAttribute("w:val", "shimmer");
                    writer.writeEndElement();
                    break;
                case 6:
                    writer.writeStartElement("w:effect");
                    writer.writeAttribute("w:val", "sparkle");
                    writer.writeEndElement();
                    break;

                default:
                    Debug.check(false, "invalid value");
            }// switch

        }
    }

    /**
     * 문자 CS 크기 설정값을 파일에 쓴다. Points (truncated)
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeSzCs(XMLStreamWriter writer) throws XMLStreamException {
        if (getSzCs() != null) {
            writer.writeStartElement("w:sz-cs");
            // Sizes are stored in points and written doubled, with the int cast truncating toward
            // zero. For example, 10.5 gives 21, and 10.75 also gives 21, because 21.5 is cut to
            // 21.
            writer.writeAttribute("w:val", Integer.toString((int) (getSzCs().floatValue() * 2)));
            writer.writeEndElement();
        }
    }

    /**
     * 문자 크기 설정값을 파일에 쓴다. Points (truncated)
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeSz(XMLStreamWriter writer) throws XMLStreamException {
        if (getSz() != null) {
            writer.writeStartElement("w:sz");
            // Uses the same doubling as writeSzCs, so the key's default of 10 would be written as
            // 20.
            writer.writeAttribute("w:val", Integer.toString((int) (getSz().floatValue() * 2)));
            writer.writeEndElement();
        }
    }

    /**
     * 위치설정값을 파일에 쓴다. TWIPs, truncate
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writePosition(XMLStreamWriter writer) throws XMLStreamException {
        if (getPosition() != null) {
            writer.writeStartElement("w:position");
            // Written as stored, with no scaling, unlike sz and kern.
            writer.writeAttribute("w:val", Integer.toString(getPosition().intValue()));
            writer.writeEndElement();
        }
    }

    /**
     * Kern(자간) 크기설정값을 파일에 쓴다. Points (truncate)
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeKern(XMLStreamWriter writer) throws XMLStreamException {
        if (getKern() != null) {
            writer.writeStartElement("w:kern");
            // Kern is stored as an Integer but doubled through a float, so a kern of 8 is written
            // as 16; no fraction can be lost on this path.
            writer.writeAttribute("w:val", Integer.toString((int) (getKern().floatValue() * 2)));
            writer.writeEndElement();
        }
    }

    /**
     * 문자폭 설정값을 파일에 쓴다. Percent
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeCharScale(XMLStreamWriter writer) throws XMLStreamException {
        if (getCharScale() != null) {
            writer.writeStartElement("w:w");
            // The element is named w:w. The percentage is written unchanged, so 150 stays 150.
            writer.writeAttribute("w:val", Integer.toString(getCharScale().intValue()));
            writer.writeEndElement();
        }
    }

    /**
     * 선행 설정값을 파일에 쓴다. TWIPs, truncate
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeSpacing(XMLStreamWriter writer) throws XMLStreamException {
        if (getSpacing() != null) {
            writer.writeStartElement("w:spacing");
            // Written as stored, with no unit conversion.
            writer.writeAttribute("w:val", Integer.toString(getSpacing().intValue()));
            writer.writeEndElement();
        }
    }

    /**
     * 문자색 설정값을 파일에 쓴다. color가 Auto color 인경우에는 toString() 값을 쓴다.
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeColor(XMLStreamWriter writer) throws XMLStreamException {
        if (getColor() != null) {
            // Color2.Auto is matched by reference, so only that exact instance takes the toString
            // branch. Every other color writes getColorValue().
            if (getColor() == Color2.Auto) {
                writer.writeStartElement("w:color");
                writer.writeAttribute("w:val", getColor().toString());
                writer.writeEndElement();
            } else {
                writer.writeStartElement("w:color");
                writer.writeAttribute("w:val", getColor().getColorValue());
                writer.writeEndElement();
            }
        }
    }

    /**
     * 문서를 웹에서 열람할때 이 문자를 보여야 되는가를 나타내는 속성값을 파일에 쓴다.
     * <p>
     * true값은 성분이자체로 충분하므로 대응되는 nains boolean 성분을 쓴다. 그러나 false값은 왜냐하면 i 성분에
     * 대응되는 default boolean을 가지고 있으므로 이것을 써야 한다.
     * </p>
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeWebHidden(XMLStreamWriter writer) throws XMLStreamException {
        if (getWebHidden() != null) {
            if (getWebHidden().booleanValue()) {
                writer.writeEmptyElement("w:webHidden");
            } else {
                writer.writeStartElement("w:webHidden");
                writer.writeAttribute("w:val", "off");

                writer.writeEndElement();
            }
        }
    }

    /**
     * 문자의 감춤기능설정을 파일에 쓴다.
     * <p>
     * true값은 성분이자체로 충분하므로 대응되는 nains boolean 성분을 쓴다. 그러나 false값은 왜냐하면 i 성분에
     * 대응되는 default boolean을 가지고 있으므로 이것을 써야 한다.
     * </p>
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeVanish(XMLStreamWriter writer) throws XMLStreamException {
        if (getVanish() != null) {
            if (getVanish().booleanValue()) {
                writer.writeEmptyElement("w:vanish");
            } else {
                writer.writeStartElement("w:vanish");
                writer.writeAttribute("w:val", "off");
                writer.writeEndElement();
            }
        }
    }

    /**
     * 자간을 문서의 레이아웃격자에 맞추는가를 설정한다.
     * 
     * @param writer
     * @throws XMLStreamException
     */

    public void writeSnapToGrid(XMLStreamWriter writer) throws XMLStreamException {
        // Only an explicit false is written, as w:snapToGrid with w:val="off". Here true writes
        // nothing, whereas in the other toggles true produces an empty element.
        if (getSnapToGrid() != null && !getSnapToGrid().booleanValue()) {
            writer.writeStartElement("w:snapToGrid");
            writer.writeAttribute("w:val", "off");
            writer.writeEndElement();
        }
    }

    /**
     * 문법 검사, 철자 검사를 안하는 설정을 한다
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeNoProof(XMLStreamWriter writer) throws XMLStreamException {
        if (getNoProof() != null) {
            // StAX allows attributes right after writeEmptyElement. So true gives an empty
            // w:noProof, and false adds w:val="off" to that same empty element, which yields the
            // same shape the start/end form produces in the other toggles.
            writer.writeEmptyElement("w:noProof");
            if (!getNoProof().booleanValue()) {
                writer.writeAttribute("w:val", "off");
            }
        }
    }

    /**
     * 문자의 imprint text flow기능을 파일에 쓴다.
     * <p>
     * true값은 성분이자체로 충분하므로 대응되는 nains boolean 성분을 쓴다. 그러나 false값은 왜냐하면 i 성분에
     * 대응되는 default boolean을 가지고 있으므로 이것을 써야 한다.
     * </p>
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeImprint(XMLStreamWriter writer) throws XMLStreamException {
        if (getImprint() != null) {
            if (getImprint().booleanValue()) {
                writer.writeEmptyElement("w:imprint");
            } else {
                writer.writeStartElement("w:imprint");
                writer.writeAttribute("w:val", "off");

                writer.writeEndElement();
            }
        }
    }

    /**
     * 문자의 emboss text flow기능을 파일에 쓴다.
     * <p>
     * true값은 성분이자체로 충분하므로 대응되는 nains boolean 성분을 쓴다. 그러나 false값은 왜냐하면 i 성분에
     * 대응되는 default boolean을 가지고 있으므로 이것을 써야 한다.
     * </p>
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeEmboss(XMLStreamWriter writer) throws XMLStreamException {
        if (getEmboss() != null) {
            if (getEmboss().booleanValue()) {
                writer.writeEmptyElement("w:emboss");
            } else {
                writer.writeStartElement("w:emboss");
                writer.writeAttribute("w:val", "off");

                writer.writeEndElement();
            }
        }
    }

    /**
     * 그림자 기능 설정을 파일에 쓴다.
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeShadow(XMLStreamWriter writer) throws XMLStreamException {
        // An absent entry writes nothing, true writes an empty w:shadow, and false writes w:shadow
        // with w:val="off". The neighbouring toggle writers follow these same three cases.
        if (getShadow() != null) {
            if (getShadow().booleanValue()) {
                writer.writeEmptyElement("w:shadow");
            } else {
                writer.writeStartElement("w:shadow");
                writer.writeAttribute("w:val", "off");

                writer.writeEndElement();
            }
        }
    }

    /**
     * 중공 효과 설정값을 파일에 쓴다.
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeOutline(XMLStreamWriter writer) throws XMLStreamException {
        if (getOutline() != null) {
            if (getOutline().booleanValue()) {
                writer.writeEmptyElement("w:outline");
            } else {
                writer.writeStartElement("w:outline");
                writer.writeAttribute("w:val", "off");

                writer.writeEndElement();
            }
        }
    }

    /**
     * 문자의 2중 밑줄설정값을 쓴다.
     * <p>
     * true값은 성분이자체로 충분하므로 대응되는 nains boolean 성분을 쓴다. 그러나 false값은 왜냐하면 i 성분에
     * 대응되는 default boolean을 가지고 있으므로 이것을 써야 한다.
     * </p>
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeDstrike(XMLStreamWriter writer) throws XMLStreamException {
        if (getDstrike() != null) {
            if (getDstrike().booleanValue()) {
                writer.writeEmptyElement("w:dstrike");
            } else {
                writer.writeStartElement("w:dstrike");
                writer.writeAttribute("w:val", "off");

                writer.writeEndElement();
            }
        }
    }

    /**
     * 문자의 밑줄설정값을 쓴다.
     * <p>
     * true값은 성분이자체로 충분하므로 대응되는 nains boolean 성분을 쓴다. 그러나 false값은 왜냐하면 i 성분에
     * 대응되는 default boolean을 가지고 있으므로 이것을 써야 한다.
     * </p>
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeStrike(XMLStreamWriter writer) throws XMLStreamException {
        if (getStrike() != null) {
            if (getStrike().booleanValue()) {
                writer.writeEmptyElement("w:strike");
            } else {
                writer.writeStartElement("w:strike");
                writer.writeAttribute("w:val", "off");

                writer.writeEndElement();
            }
        }
    }

    /**
     * SmallCaps 설정값을 파일에 쓴다.
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeSmallCaps(XMLStreamWriter writer) throws XMLStreamException {
        if (getSmallCaps() != null) {
            if (getSmallCaps().booleanValue()) {
                writer.writeEmptyElement("w:smallCaps");
            } else {
                writer.writeStartElement("w:smallCaps");
                writer.writeAttribute("w:val", "off");

                writer.writeEndElement();
            }
        }
    }

    /**
     * Caps 설정값을 파일에 쓴다.
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeCaps(XMLStreamWriter writer) throws XMLStreamException {
        if (getCaps() != null) {
            if (getCaps().booleanValue()) {
                writer.writeEmptyElement("w:caps");
            } else {
                writer.writeStartElement("w:caps");
                writer.writeAttribute("w:val", "off");

                writer.writeEndElement();
            }
        }
    }

    /**
     * 문자의 Complex Script Italic기능을 파일에 쓴다.
     * <p>
     * true값은 성분이자체로 충분하므로 대응되는 nains boolean 성분을 쓴다. 그러나 false값은 왜냐하면 i 성분에
     * 대응되는 default boolean을 가지고 있으므로 이것을 써야 한다.
     * </p>
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeItalicCs(XMLStreamWriter writer) throws XMLStreamException {
        if (getItalicCs() != null) {
            if (getItalicCs().booleanValue()) {
                // Complex-script italic uses the hyphenated element name w:i-cs, the same name
                // ITALIC_CS_KEY carries.
                writer.writeEmptyElement("w:i-cs");
            } else {
                writer.writeStartElement("w:i-cs");
                writer.writeAttribute("w:val", "off");

                writer.writeEndElement();
            }
        }
    }

    /**
     * 문자의 Italic기능을 파일에 쓴다.
     * <p>
     * true값은 성분이자체로 충분하므로 대응되는 nains boolean 성분을 쓴다. 그러나 false값은 왜냐하면 i 성분에
     * 대응되는 default boolean을 가지고 있으므로 이것을 써야 한다.
     * </p>
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeItalic(XMLStreamWriter writer) throws XMLStreamException {
        if (getItalic() != null) {
            if (getItalic().booleanValue()) {
                writer.writeEmptyElement("w:i");
            } else {
                writer.writeStartElement("w:i");
                writer.writeAttribute("w:val", "off");

                writer.writeEndElement();
            }
        }
    }

    /**
     * 문자의 Complex Script Bold기능을 파일에 쓴다.
     * <p>
     * true값은 성분이자체로 충분하므로 대응되는 nains boolean 성분을 쓴다. 그러나 false값은 왜냐하면 i 성분에
     * 대응되는 default boolean을 가지고 있으므로 이것을 써야 한다.
     * </p>
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeBoldCs(XMLStreamWriter writer) throws XMLStreamException {
        if (getBoldCs() != null) {
            if (getBoldCs().booleanValue()) {
                writer.writeEmptyElement("w:b-cs");
            } else {
                writer.writeStartElement("w:b-cs");
                writer.writeAttribute("w:val", "off");

                writer.writeEndElement();
            }
        }
    }

    /**
     * 문자의 Bold기능을 파일에 쓴다.
     * <p>
     * true값은 성분이자체로 충분하므로 대응되는 nains boolean 성분을 쓴다. 그러나 false값은 왜냐하면 i 성분에
     * 대응되는 default boolean을 가지고 있으므로 이것을 써야 한다.
     * </p>
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeBold(XMLStreamWriter writer) throws XMLStreamException {
        if (getBold() != null) {
            if (getBold().booleanValue()) {
                writer.writeEmptyElement("w:b");
            } else {
                writer.writeStartElement("w:b");
                writer.writeAttribute("w:val", "off");

                writer.writeEndElement();
            }
        }
    }

    /**
     * RFonts 설정값을 파일에 쓴다.
     * 
     * @param writer
     * @throws XMLStreamException
     */

    public void writeRFonts(WriteContext context, XMLStreamWriter writer) throws XMLStreamException {
        // Delegates to RunFonts.write with the same context. Nothing is written until setRFonts or
        // one of the set...Font helpers has created an entry.
        if (getRFonts() != null) {
            getRFonts().write(context, writer);
        }
    }

    /**
     * Character Style 참조를 파일에 쓴다.
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeRStyle(XMLStreamWriter writer) throws XMLStreamException {
        // Writes the string given to setRStyle, unchanged, as w:val.
        if (getRStyle() != null) {
            writer.writeStartElement("w:rStyle");
            writer.writeAttribute("w:val", getRStyle());
            writer.writeEndElement();
        }
    }

    /**
     * FitText설정값을 파일에 쓴다.
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeFitText(XMLStreamWriter writer) throws XMLStreamException {
        // The value is required and the id is optional: with only a value set, w:fitText carries
        // w:val alone. The range check here repeats the one in setFitTextVal, so it also covers
        // values stored directly through putProperty.
        if (getFitTextVal() != null) {
            if (Assertions.ENABLED) {
                Assertions.check(getFitTextId() != null, "fitText id가 설정되지 않았습니다.");
                Assertions.check(getFitTextVal().intValue() >= MIN_FIT_TEXT
                        && getFitTextVal().intValue() <= MAX_FIT_TEXT,
                        "fitText val값이 적절하지 않습니다.", true);
            }

            writer.writeStartElement("w:fitText");
            writer.writeAttribute("w:val", Integer.toString(getFitTextVal().intValue()));

            if (getFitTextId() != null) {
                writer.writeAttribute("w:id", Integer.toString(getFitTextId().intValue()));
            }

            writer.writeEndElement();
        }
    }

    /**
     * Highlight 색설정값을 파일에 쓴다.
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeHighlight(XMLStreamWriter writer) throws XMLStreamException {
        // Codes 0 to 16 map to the same names as HIGHLIGHT_VALUES; for example, 14 gives
        // "dark-yellow".
        if (getHighlight() != null) {
            writer.writeStartElement("w:highlight");

            String value = null;
            switch (getHighlight().intValue()) {
                case HIGHLIGHT_NONE:
                    value = "none";
                    break;
                case HIGHLIGHT_BLACK:
                    value = "black";
                    break;
                case HIGHLIGHT_BLUE:
                    value = "blue";
                    break;
                case HIGHLIGHT_CYAN:
                    value = "cyan";
                    break;
                case HIGHLIGHT_GREEN:
                    value = "green";
                    break;
                case HIGHLIGHT_MAGENTA:
                    value = "magenta";
                    break;
                case HIGHLIGHT_RED:
                    value = "red";
                    break;
                case HIGHLIGHT_YELLOW:
                    value = "yellow";
                    break;
                case HIGHLIGHT_WHITE:
                    value = "white";
                    break;
                case HIGHLIGHT_DARK_BLUE:
                    value = "dark-blue";
                    break;
                case HIGHLIGHT_DARK_CYAN:
                    value = "dark-cyan";
                    break;
                case HIGHLIGHT_DARK_GREEN:
                    value = "dark-green";
                    break;
                case HIGHLIGHT_DARK_MAGENTA:
                    value = "dark-magenta";
                    break;
                case HIGHLIGHT_DARK_RED:
                    value = "dark-red";
                    break;
                case HIGHLIGHT_DARK_YELLOW:
                    value = "dark-yellow";
                    break;
                case HIGHLIGHT_DARK_GRAY:
                    value = "dark-gray";
                    break;
                case HIGHLIGHT_LIGHT_GRAY:
                    value = "light-gray";
                    break;
                default:
                    if (Assertions.ENABLED) {
                        Assertions.check(false, "highlight 값이 적절하지 않습니다.", true);
                    }
            }// switch

            writer.writeAttribute("w:val", value);
            writer.writeEndElement();
        }
    }

    /**
     * lang 설정값을 파일에 작성한다.
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeLang(XMLStreamWriter writer) throws XMLStreamException {
        // The element appears if any of the three language strings is set, and each attribute
        // appears only when its own entry exists. For example, with only fareast set, w:lang
        // carries just w:fareast. The strings are the ones LanguageTable.getCode returned in the
        // setters.
        if (getLangVal() != null || getLangFareast() != null || getLangBidi() != null) {
            writer.writeStartElement("w:lang");
            if (getLangVal() != null) {
                writer.writeAttribute("w:val", "" + getLangVal());
            }
            if (getLangFareast() != null) {
                writer.writeAttribute("w:fareast", "" + getLangFareast());
            }
            if (getLangBidi() != null) {
                writer.writeAttribute("w:bidi", "" + getLangBidi());
            }
            writer.writeEndElement();
        }
    }

    /**
     * Underline 설정값을 파일에 쓴다.
     * 
     * @param writer
     * @throws XMLStreamException
     */
    public void writeUnderline(XMLStreamWriter writer) throws XMLStreamException {
        // With neither a type nor a color, nothing is written. With only a color, w:u carries only
        // w:color.
        if (getUnderline() == null && getUnderlineColor() == null) {
            return;
        }

        if (getUnderline() != null || getUnderlineColor() != null) {
            writer.writeStartElement("w:u");

            if (getUnderline() != null) {
                int value = getUnderline().intValue();
                // The code indexes UNDERLINE_VALUES. A negative or too large code skips the w:val
                // attribute instead of throwing, and any color is still written.
                if (value >= 0 && value < UNDERLINE_VALUES.length) {
                    writer.writeAttribute("w:val", UNDERLINE_VALUES[value]);
                } else {
                    Debug.check(false, "invalid value");
                }
            }

            if (getUnderlineColor() != null) {
                // Uses the same Auto-by-reference test as writeColor.
                if (getUnderlineColor() == Color2.Auto) {
                    writer.writeAttribute("w:color", getUnderlineColor().toString());
                } else {
                    writer.writeAttribute("w:color", getUnderlineColor().getColorValue());
                }
            }

            writer.writeEndElement();
        }
    }

    /**
     * @return Returns the font.
     */
    public String getFont() {
        // The plain font name under FONT_KEY, kept apart from RunFonts. stripCommonProperties
        // keeps this entry even when it equals the inherited one.
        return (String) properties.get(FONT_KEY);
    }

    /**
     * Each per-script getter below returns null when no RunFonts is present; none of them creates
     * one.
     */
    public String getAsciiFont() {
        RunFonts rFonts = getRFonts();
        return rFonts == null ? null : rFonts.getAscii();
    }

    public String getHAnsiFont() {
        RunFonts rFonts = getRFonts();
        return rFonts == null ? null : rFonts.getHAnsi();
    }

    public String getEastAsiaFont() {
        RunFonts rFonts = getRFonts();
        return rFonts == null ? null : rFonts.getFareast();
    }

    public String getComplexScriptFont() {
        RunFonts rFonts = getRFonts();
        return rFonts == null ? null : rFonts.getCs();
    }

    public String getHintFont() {
        RunFonts rFonts = getRFonts();
        return rFonts == null ? null : rFonts.getHint();
    }

    /**
     * @param font The font to set.
     */
    public void setFont(String font) {
        properties.put(FONT_KEY, font);
    }

    /**
     * Creates and stores an empty RunFonts on first use, so after any of these setters getRFonts
     * is non-null and write passes it to RunFonts.write. A RunFonts installed earlier by setRFonts
     * is changed in place instead.
     */
    public void setAsciiFont(String font) {
        RunFonts rFonts = getRFonts();
        if (rFonts == null) {
            rFonts = new RunFonts();
            properties.put(R_FONTS_KEY, rFonts);
        }
        rFonts.setAscii(font);
    }

    public void setHAnsiFont(String font) {
        RunFonts rFonts = getRFonts();
        if (rFonts == null) {
            rFonts = new RunFonts();
            properties.put(R_FONTS_KEY, rFonts);
        }
        rFonts.setHAnsi(font);
    }

    public void setEastAsiaFont(String font) {
        RunFonts rFonts = getRFonts();
        if (rFonts == null) {
            rFonts = new RunFonts();
            properties.put(R_FONTS_KEY, rFonts);
        }
        rFonts.setFareast(font);
    }

    public void setComplexScriptFont(String font) {
        RunFonts rFonts = getRFonts();
        if (rFonts == null) {
            rFonts = new RunFonts();
            properties.put(R_FONTS_KEY, rFonts);
        }
        rFonts.setCs(font);
    }

    public void setHintFont(String font) {
        RunFonts rFonts = getRFonts();
        if (rFonts == null) {
            rFonts = new RunFonts();
            properties.put(R_FONTS_KEY, rFonts);
        }
        rFonts.setHint(font);
    }

    /**
     * @return Returns the bold.
     */
    public Boolean getBold() {
        // The Boolean getters return null when this run does not set the key. That is distinct
        // from an explicit false, which write emits as w:val="off".
        return (Boolean) properties.get(BOLD_KEY);
    }

    /**
     * @return Returns the Complex Script Bold.
     */
    public Boolean getBoldCs() {
        return (Boolean) properties.get(BOLD_CS_KEY);
    }

    /**
     * @return Returns the caps.
     */
    public Boolean getCaps() {
        return (Boolean) properties.get(CAPS_KEY);
    }

    /**
     * @return Returns the color.
     */
    public Color2 getColor() {
        return (Color2) properties.get(COLOR_KEY);
    }

    /**
     * Highlight 설정값을 가져온다.
     * 
     * @return
     */
    public Integer getHighlight() {
        return (Integer) properties.get(HIGHLIGHT_KEY);
    }

    /**
     * 밑줄색을 가져온다.
     * 
     * @return
     */
    public Color2 getUnderlineColor() {
        return (Color2) properties.get(UNDERLINE_COLOR_KEY);
    }

    /**
     * 밑줄을 가져온다.
     * 
     * @return
     */
    public Integer getUnderline() {
        return (Integer) properties.get(UNDERLINE_KEY);
    }

    /**
     * 강조점을 가져온다.
     * 
     * @return
     */
    public Integer getEmphasis() {
        return (Integer) properties.get(EMPHASIS_KEY);
    }

    /**
     * 2중밑줄을 가져온다.
     * 
     * @return
     */
    public Boolean getDstrike() {
        return (Boolean) properties.get(DSTRIKE_KEY);
    }

    /**
     * emboss 효과를 가져온다.
     * 
     * @return
     */
    public Boolean getEmboss() {
        return (Boolean) properties.get(EMBOSS_KEY);
    }

    /**
     * italic 속성을 가져온다.
     * 
     * @return
     */
    public Boolean getItalic() {
        return (Boolean) properties.get(ITALIC_KEY);
    }

    /**
     * Complex Script Italic 속성값을 가져온다.
     * 
     * @return
     */
    public Boolean getItalicCs() {
        return (Boolean) properties.get(ITALIC_CS_KEY);
    }

    /**
     * imprint 효과를 가져온다.
     * 
     * @return
     */
    public Boolean getImprint() {
        return (Boolean) properties.get(IMPRINT_KEY);
    }

    /**
     * Unboxes directly, so it needs SNAP_TO_GRID_KEY to be present. The constructor sets it, but
     * once removeProperty, stripCommonProperties or normalizeProperties drops it, this throws
     * NullPointerException. getSnapToGrid returns null in that case instead.
     */
    public boolean isSnapToGrid() {
        return ((Boolean) properties.get(SNAP_TO_GRID_KEY)).booleanValue();
    }

    /**
     * outline 기능을 가져온다.
     * 
     * @return
     */
    public Boolean getOutline() {
        return (Boolean) properties.get(OUTLINE_KEY);
    }

    /**
     * shadow 기능을 가져온다.
     * 
     * @return
     */
    public Boolean getShadow() {
        return (Boolean) properties.get(SHADOW_KEY);
    }

    /**
     * smallCaps기능을 가져온다.
     * 
     * @return
     */
    public Boolean getSmallCaps() {
        return (Boolean) properties.get(SMALL_CAPS_KEY);
    }

    /**
     * strike 기능을 가져온다.
     * 
     * @return
     */
    public Boolean getStrike() {
        return (Boolean) properties.get(STRIKE_KEY);
    }

    /**
     * Treats an absent entry as false, unlike getNoProof, which returns null.
     */
    public boolean isNoProof() {
        Boolean b = (Boolean) properties.get(NO_PROOF_KEY);
        return b == null ? false : b.booleanValue();
    }

    /**
     * @return Returns the sz.
     */
    public Float getSz() {
        return (Float) properties.get(SZ_KEY);
    }

    /**
     * Hidden text 기능을 가져온다.
     * 
     * @return
     */
    public Boolean getVanish() {
        return (Boolean) properties.get(VANISH_KEY);
    }

    /**
     * 문자정렬위치를 가져온다.
     * 
     * @return
     */
    public Integer getVertAlign() {
        return (Integer) properties.get(VERT_ALIGN_KEY);
    }

    /**
     * 문자폭비률을 가져온다.
     * 
     * @return
     */
    public Integer getCharScale() {
        return (Integer) properties.get(CHAR_SCALE_KEY);
    }

    /**
     * 문자 깜박임을 가져온다.
     * 
     * @return the effect
     */
    public Integer getEffect() {
        return (Integer) properties.get(EFFECT_KEY);
    }

    /**
     * @param b
     */
    public void setBold(boolean b) {
        // Autoboxing stores Boolean.TRUE or Boolean.FALSE, which equals and the key defaults
        // compare directly.
        properties.put(BOLD_KEY, b);
    }

    /**
     * Complex Script Bold 효과를 설정한다.
     * 
     * @param b
     */
    public void setBoldCs(boolean b) {
        properties.put(BOLD_CS_KEY, b);
    }

    /**
     * 영문 소문자를 대문자로 나타나게 하는가(Caps) 를 설정한다.
     * 
     * @param b
     */
    public void setCaps(boolean b) {
        // The debug check passes only when an existing smallCaps value differs from b. The value
        // is stored either way, and with Debug off nothing is checked.
        if (Debug.ENABLED) {
            if (getSmallCaps() != null) {
                Debug.check(getSmallCaps().booleanValue() != b, "caps와 smallCaps는 서로 배타적이다.");
            }
        }
        properties.put(CAPS_KEY, b);
    }

    /**
     * @param color
     */
    public void setColor(Color2 color) {
        // Stores whatever ColorFactory.getColor returns for the argument, not the argument itself.
        properties.put(COLOR_KEY, ColorFactory.getColor(color));
    }

    /**
     * Highlight 색을 설정한다.
     * 
     * @param i
     */
    public void setHighlight(int i) {
        // No range check here; writeHighlight expects one of the HIGHLIGHT_ codes, 0 to 16.
        properties.put(HIGHLIGHT_KEY, IntValues.valueOf(i));
    }

    /**
     * 밑줄을 설정한다.
     * 
     * @param underline
     */
    public void setUnderline(int underline) {
        // A debug-only check for codes 0 to 17. writeUnderline uses the code as an index into
        // UNDERLINE_VALUES.
        if (Debug.ENABLED) {
            switch (underline) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                    break;
                default:
                    Debug.check(false, "invalid value");
            }
        }
        properties.put(UNDERLINE_KEY, IntValues.valueOf(underline));
    }

    /**
     * 강조점을 설정한다.
     * 
     * @param i
     */
    public void setEmphasis(int i) {
        // Accepts the five codes writeEmphasis knows, 0 to 4.
        if (Debug.ENABLED) {
            switch (i) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    break;
                default:
                    Debug.check(false, "invalid value");
            }
        }
        properties.put(EMPHASIS_KEY, IntValues.valueOf(i));
    }

    /**
     * 밑줄색을 설정한다.
     * 
     * @param color
     */
    public void setUnderlineColor(Color2 color) {
        properties.put(UNDERLINE_COLOR_KEY, ColorFactory.getColor(color));
    }

    /**
     * 2중밑줄을 설정한다.
     * 
     * @param b
     */
    public void setDstrike(boolean b) {
        // Strike and dstrike check each other in the same way caps and smallCaps do.
        if (Debug.ENABLED) {
            if (getStrike() != null) {
                Debug.check(getStrike().booleanValue() != b, "strike와 dstrike는 서로 배타적이다.");
            }
        }
        properties.put(DSTRIKE_KEY, b);
    }

    /**
     * Emboss 옵션을 설정한다.
     * 
     * @param b
     */
    public void setEmboss(boolean b) {
        // Checks emboss against shadow, outline and imprint. setImprint checks the same three,
        // while setOutline and setShadow check only imprint and emboss.
        if (Debug.ENABLED) {
            if (getShadow() != null) {
                Debug.check(getShadow().booleanValue() != b, "emboss와 shadow는 서로 배타적이다.");
            }
            if (getOutline() != null) {
                Debug.check(getOutline().booleanValue() != b, "emboss와 outline은 서로 배타적이다.");
            }
            if (getImprint() != null) {
                Debug.check(getImprint().booleanValue() != b, "emboss와 engrave는 서로 배타적이다.");
            }
        }

        properties.put(EMBOSS_KEY, b);
    }

    /**
     * Italic 효과를 설정한다.
     * 
     * @param b
     */
    public void setItalic(boolean b) {
        properties.put(ITALIC_KEY, b);
    }

    /**
     * Complex Script Italic 효과를 설정한다.
     * 
     * @param b
     */
    public void setItalicCs(boolean b) {
        properties.put(ITALIC_CS_KEY, b);
    }

    /**
     * Imprint 효과를 설정한다.
     * 
     * @param b
     */
    public void setImprint(boolean b) {
        if (Debug.ENABLED) {
            if (getShadow() != null) {
                Debug.check(getShadow().booleanValue() != b, "engrave와 shadow는 서로 배타적이다.");
            }
            if (getOutline() != null) {
                Debug.check(getOutline().booleanValue() != b, "engrave와 outline은 서로 배타적이다.");
            }
            if (getEmboss() != null) {
                Debug.check(getEmboss().booleanValue() != b, "engrave와 emboss는 서로 배타적이다.");
            }
        }

        properties.put(IMPRINT_KEY, b);
    }

    /**
     * Outline 효과를 설정한다.
     * 
     * @param b
     */
    public void setOutline(boolean b) {
        if (Debug.ENABLED) {
            if (getImprint() != null) {
                Debug.check(getImprint().booleanValue() != b, "outline와 engrave는 서로 배타적이다.");
            }
            if (getEmboss() != null) {
                Debug.check(getEmboss().booleanValue() != b, "outline와 emboss는 서로 배타적이다.");
            }
        }

        properties.put(OUTLINE_KEY, b);
    }

    /**
     * Shadow 효과를 설정한다.
     * 
     * @param b
     */
    public void setShadow(boolean b) {
        if (Debug.ENABLED) {
            if (getImprint() != null) {
                Debug.check(getImprint().booleanValue() != b, "shadow와 engrave는 서로 배타적이다.");
            }
            if (getEmboss() != null) {
                Debug.check(getEmboss().booleanValue() != b, "shadow와 emboss는 서로 배타적이다.");
            }
        }

        properties.put(SHADOW_KEY, b);
    }

    /**
     * 영문 대소문자는 같으나 소문자는 작은크기로 나타나게 하는가(Small Capital) 를 설정한다.
     * 
     * @param b
     */
    public void setSmallCaps(boolean b) {
        if (Debug.ENABLED) {
            if (getCaps() != null) {
                Debug.check(getCaps().booleanValue() != b, "caps와 smallCaps는 서로 배타적이다.");
            }
        }

        properties.put(SMALL_CAPS_KEY, b);
    }

    /**
     * Strike 효과를 설정한다.
     * 
     * @param b
     */
    public void setStrike(boolean b) {
        if (Debug.ENABLED) {
            if (getDstrike() != null) {
                Debug.check(getDstrike().booleanValue() != b, "strike와 dstrike는 서로 배타적이다.");
            }
        }

        properties.put(STRIKE_KEY, b);
    }

    /**
     * @param f
     */
    public void setSz(float f) {
        // Stored as a Float size in points. writeSz doubles it on output, so setSz(11.5f) is
        // written as 23.
        properties.put(SZ_KEY, new Float(f));
    }

    /**
     * Hidden 효과를 설정한다.
     * 
     * @param b
     */
    public void setVanish(boolean b) {
        properties.put(VANISH_KEY, b);
    }

    /**
     * 문자폭 비률을 설정한다.
     * 
     * @param charScale
     */
    public void setCharScale(int charScale) {
        // The range is 0 to 600 inclusive and is checked only when Debug is enabled; out-of-range
        // values are stored anyway.
        if (Debug.ENABLED) {
            Debug.check(charScale >= MIN_CHAR_SCALE && charScale <= MAX_CHAR_SCALE, "Invalid Value");
        }
        properties.put(CHAR_SCALE_KEY, IntValues.valueOf(charScale));
    }

    /**
     * 정렬위치를 설정한다.
     * 
     * @param vertAlign
     */
    public void setVertAlign(int vertAlign) {
        // Accepts the same three codes writeVertAlign handles; the order of the case labels does
        // not matter.
        if (Debug.ENABLED) {
            switch (vertAlign) {
                case VERT_ALIGN_BASELINE:
                case VERT_ALIGN_SUBSCRIPT:
                case VERT_ALIGN_SUPERSCRIPT:
                    break;
                default:
                    Debug.check(false, "invalid value");
            }
        }
        properties.put(VERT_ALIGN_KEY, IntValues.valueOf(vertAlign));
    }

    /**
     * 깜박임 효과를 설정한다.
     * 
     * @param effect The effect to set.
     */
    public void setEffect(int effect) {
        if (Debug.ENABLED) {
            switch (effect) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    break;
                default:
                    Debug.check(false, "invalid value");
            }
        }

        properties.put(EFFECT_KEY, IntValues.valueOf(effect));
    }

    /**
     * 위치 설정값을 가져온다. TWIPs
     * 
     * @return
     */
    public Integer getPosition() {
        return (Integer) properties.get(POSITION_KEY);
    }

    /**
     * 선행 설정값을 가져온다. TWIPs
     * 
     * @return
     */
    public Integer getSpacing() {
        return (Integer) properties.get(SPACING_KEY);
    }

    /**
     * 위치 설정값을 설정한다. TWIPS
     * 
     * @param position the position to set.
     */
    public void setPosition(int position) {
        // Stored and written as given, so negative values pass through unchanged.
        properties.put(POSITION_KEY, IntValues.valueOf(position));
    }

    /**
     * 선행 설정값을 설정한다. TWIPS
     * 
     * @param spacing The spacing to set.
     */
    public void setSpacing(int spacing) {
        properties.put(SPACING_KEY, IntValues.valueOf(spacing));
    }

    public String getLangBidi() {
        return (String) properties.get(LANG_BIDI_KEY);
    }

    public String getLangFareast() {
        return (String) properties.get(LANG_FAREAST_KEY);
    }

    public String getLangVal() {
        return (String) properties.get(LANG_VAL_KEY);
    }

    /**
     * A default language stores nothing and also leaves any earlier value in place. Calling this
     * with the default therefore does not clear a previous bidi language; removeProperty does
     * that.
     */
    public void setLangBidi(int langBidi) {
        /*
         * Default Language (Property <w:lang>) 기본값인경우 저장하지 않는다.
         */
        if (!LanguageTable.isDefault(langBidi)) {
            properties.put(LANG_BIDI_KEY, LanguageTable.getCode(langBidi));
        }
    }

    public void setLangFareast(int langFareast) {
        /*
         * Default Language (Property <w:lang>) 기본값인경우 저장하지 않는다.
         */
        if (!LanguageTable.isDefault(langFareast)) {
            properties.put(LANG_FAREAST_KEY, LanguageTable.getCode(langFareast));
        }
    }

    public void setLangVal(int langVal) {
        /*
         * Default Language (Property <w:lang>) 기본값인경우 저장하지 않는다.
         */
        if (!LanguageTable.isDefault(langVal)) {
            properties.put(LANG_VAL_KEY, LanguageTable.getCode(langVal));
        }
    }

    /**
     * Get Complex Script Font Size value
     * 
     * @return
     */
    public Float getSzCs() {
        return (Float) properties.get(SZ_CS_KEY);
    }

    /**
     * Kern속성값을 가져온다.
     * 
     * @return
     */
    public Integer getKern() {
        return (Integer) properties.get(KERN_KEY);
    }

    /**
     * Set Complex Script Font Size value
     * 
     * @param szCs The szCs to set.
     */
    public void setSzCs(float szCs) {
        properties.put(SZ_CS_KEY, new Float(szCs));
    }

    /**
     * Kern속성값을 설정한다.
     * 
     * @param kern
     */
    public void setKern(int kern) {
        // Stored as an Integer; writeKern writes twice this value.
        properties.put(KERN_KEY, IntValues.valueOf(kern));
    }

    /**
     * FitText pixel값을 가져온다.
     * 
     * @return
     */
    public Integer getFitTextVal() {
        return (Integer) properties.get(FIT_TEXT_VAL_KEY);
    }

    /**
     * FitText Element Id값을 가져온다.
     * 
     * @return
     */
    public Integer getFitTextId() {
        return (Integer) properties.get(FIT_TEXT_ID_KEY);
    }

    /**
     * FitText pixel값을 설정한다. (200 <= val <= 31680)
     * 
     * @param i
     */
    public void setFitTextVal(int i) {
        // The range is 200 to 31680 inclusive and is checked only when assertions are enabled.
        if (Assertions.ENABLED) {
            Assertions.check(i >= MIN_FIT_TEXT && i <= MAX_FIT_TEXT, "fitText val값이 적절하지 않습니다.", true);
        }

        properties.put(FIT_TEXT_VAL_KEY, IntValues.valueOf(i));
    }

    /**
     * FitText Element Id값을 설정한다.
     * 
     * @param i
     */
    public void setFitTextId(int i) {
        // No range check. writeFitText writes this as w:id, and only alongside a value.
        properties.put(FIT_TEXT_ID_KEY, IntValues.valueOf(i));
    }

    @Override
    public Object clone() {
        // The new instance's own snapToGrid entry is discarded when its table is replaced by a
        // shallow copy, so the clone holds exactly the source's keys. That copy shares its value
        // objects. The four nested values are then replaced with their own clones, so changing
        // fonts, shading, border or Asian layout on one copy leaves the other alone.
        RunProperties result = new RunProperties();

        result.properties = (Hashtable) properties.clone();
        if ((Shading) getShading() != null) {
            result.setShading((Shading) ((Shading) getShading()).clone());
        }
        if ((BorderElement) getBorder() != null) {
            result.setBorder((BorderElement) ((BorderElement) getBorder()).clone());
        }

        if ((RunFonts) getRFonts() != null) {
            result.setRFonts((RunFonts) ((RunFonts) getRFonts()).clone());
        }

        if ((AsianLayout) getAsianLayout() != null) {
            result.setAsianLayout((AsianLayout) ((AsianLayout) getAsianLayout()).clone());
        }

        // defaultStyle and the related RunProperties are shared references, not copies. The clone
        // gets its own array holding the same three entries, so calling setParentProps on the
        // clone does not affect the source.
        if (defaultStyle != null) {
            result.setDefaultStyle(defaultStyle);
        }

        for (int i = 0; i < relatedProps.length; i++) {
            result.relatedProps[i] = relatedProps[i];
        }

        return result;
    }

    /**
     * Each key pairs a name with a default value, and matchesDefault compares against that
     * default. A null default means no value ever counts as the default.
     */
    public static final PropertyKey R_STYLE_KEY = new PropertyKey("rStyle", null);

    public static final PropertyKey R_FONTS_KEY = new PropertyKey("rFonts", null);

    /**
     * The toggle keys default to false, so a local false matches the default in isPropertyEnabled
     * and matchesInherited.
     */
    public static final PropertyKey BOLD_KEY = new PropertyKey("b", new Boolean(false));

    public static final PropertyKey BOLD_CS_KEY = new PropertyKey("b-cs", new Boolean(false));

    public static final PropertyKey ITALIC_KEY = new PropertyKey("i", new Boolean(false));

    public static final PropertyKey ITALIC_CS_KEY = new PropertyKey("i-cs", new Boolean(false));

    public static final PropertyKey CAPS_KEY = new PropertyKey("caps", new Boolean(false));

    public static final PropertyKey SMALL_CAPS_KEY = new PropertyKey("smallCaps", new Boolean(
            false));

    public static final PropertyKey STRIKE_KEY = new PropertyKey("strike", new Boolean(false));

    public static final PropertyKey DSTRIKE_KEY = new PropertyKey("dstrike", new Boolean(false));

    public static final PropertyKey OUTLINE_KEY = new PropertyKey("outline", new Boolean(false));

    public static final PropertyKey SHADOW_KEY = new PropertyKey("shadow", new Boolean(false));

    public static final PropertyKey EMBOSS_KEY = new PropertyKey("emboss", new Boolean(false));

    public static final PropertyKey IMPRINT_KEY = new PropertyKey("imprint", new Boolean(false));

    public static final PropertyKey NO_PROOF_KEY = new PropertyKey("noProof", new Boolean(false));

    /**
     * Defaults to true, the same value the constructor stores.
     */
    public static final PropertyKey SNAP_TO_GRID_KEY = new PropertyKey("snapToGrid", new Boolean(
            true));

    public static final PropertyKey VANISH_KEY = new PropertyKey("vanish", new Boolean(false));

    public static final PropertyKey WEB_HIDDEN_KEY = new PropertyKey("webHidden", new Boolean(false));

    /**
     * Defaults to the Auto color that writeColor writes through toString.
     */
    public static final PropertyKey COLOR_KEY = new PropertyKey("color", Color2.Auto);

    public static final PropertyKey SPACING_KEY = new PropertyKey("spacing", null);

    public static final PropertyKey CHAR_SCALE_KEY = new PropertyKey("w", null);

    public static final PropertyKey KERN_KEY = new PropertyKey("kern", null);

    public static final PropertyKey POSITION_KEY = new PropertyKey("position", null);

    /**
     * Both font sizes default to 10 points.
     */
    public static final PropertyKey SZ_KEY = new PropertyKey("sz", new Float(10));

    public static final PropertyKey SZ_CS_KEY = new PropertyKey("sz-cs", new Float(10));

    public static final PropertyKey HIGHLIGHT_KEY = new PropertyKey("hightlight", null);

    /**
     * Underline defaults to code 0, as emphasis does below.
     */
    public static final PropertyKey UNDERLINE_KEY = new PropertyKey("u", IntValues
            .valueOf(0));

    public static final PropertyKey UNDERLINE_COLOR_KEY = new PropertyKey("u-color", null);

    public static final PropertyKey EFFECT_KEY = new PropertyKey("effect", null);

    public static final PropertyKey BORDER_KEY = new PropertyKey("bdr", null);

    public static final PropertyKey SHADING_KEY = new PropertyKey("shd", null);

    public static final PropertyKey FIT_TEXT_VAL_KEY = new PropertyKey("fitText-val", null);

    public static final PropertyKey FIT_TEXT_ID_KEY = new PropertyKey("fitText-id", null);

    public static final PropertyKey VERT_ALIGN_KEY = new PropertyKey("vertAlign", null);

    /**
     * Boolean.FALSE is the same cached object that autoboxing in setRtl stores for false.
     */
    public static final PropertyKey RTL_KEY = new PropertyKey("rtl", Boolean.FALSE);

    public static final PropertyKey CS_KEY = new PropertyKey("cs", null);

    public static final PropertyKey EMPHASIS_KEY = new PropertyKey("em", IntValues.valueOf(0));

    public static final PropertyKey HYPHEN_KEY = new PropertyKey("hyphen", null);

    public static final PropertyKey LANG_KEY = new PropertyKey("lang", null);

    public static final PropertyKey LANG_VAL_KEY = new PropertyKey("lang-val", null);

    public static final PropertyKey LANG_BIDI_KEY = new PropertyKey("lang-bidi", null);

    public static final PropertyKey LANG_FAREAST_KEY = new PropertyKey("lang-fareast", null);

    public static final PropertyKey ASIAN_LAYOUT_KEY = new PropertyKey("asianLayout", null);

    public static final PropertyKey SPEC_VANISH_KEY = new PropertyKey("specVanish", null);

    public static final PropertyKey FONT_KEY = new PropertyKey("font", null);

    public static final PropertyKey SYM_KEY = new PropertyKey("sym", null);

    public BorderElement getBorder() {
        return (BorderElement) properties.get(BORDER_KEY);
    }

    public void setBorder(BorderElement bdr) {
        properties.put(BORDER_KEY, bdr);

    }

    public AsianLayout getAsianLayout() {
        return (AsianLayout) properties.get(ASIAN_LAYOUT_KEY);
    }

    public void setAsianLayout(AsianLayout asianLayout) {
        properties.put(ASIAN_LAYOUT_KEY, asianLayout);
    }

    public String getRStyle() {
        return (String) properties.get(R_STYLE_KEY);
    }

    public void setRStyle(String rStyle) {
        properties.put(R_STYLE_KEY, rStyle);
    }

    /**
     * The style whose props form the inheritance chain walked by isPropertyEnabled,
     * matchesInherited and hasProperty. equals compares it, and clone copies the reference.
     */
    private CharacterStyle defaultStyle = null;

    public void setDefaultStyle(CharacterStyle defaultStyle) {
        this.defaultStyle = defaultStyle;
    }

    /**
     * Returns a live enumeration over the table's keys. Hashtable enumerations do not throw
     * ConcurrentModificationException, and stripCommonProperties and normalizeProperties depend on
     * that because they change the table during the walk.
     */
    public Enumeration getPropertyKeys() {
        return properties.keys();
    }

    /**
     * Removes from runProps every entry whose value equals the entry inheritProps holds for the
     * same key, but keeps RunFonts and FONT_KEY even when they are equal. For example, inherit
     * {bold true, snapToGrid true} and run {bold true, italic true, snapToGrid true} leave the run
     * with only italic. If either argument is null, nothing happens; inheritProps is never
     * changed.
     */
    public static void stripCommonProperties(RunProperties inheritProps, RunProperties runProps) {
        if (inheritProps == null || runProps == null) {
            return;
        }

        for (Enumeration itor = runProps.getPropertyKeys(); itor.hasMoreElements();) {
            Object key = itor.nextElement();
            // Never null, because Hashtable refuses null values, so equals can be called on it
            // directly.
            Object obj = runProps.properties.get(key);
            // font 관련 프로퍼티는 같은 값이어도 남겨 둔다.
            if (obj.equals(inheritProps.properties.get(key))
                    && key != R_FONTS_KEY && key != FONT_KEY) {
                runProps.properties.remove(key);
            }
        }
    }

    /**
     * Autoboxed like the other toggle setters; write emits only the false case.
     */
    public void setSnapToGrid(boolean snapToGrid) {
        properties.put(SNAP_TO_GRID_KEY, snapToGrid);
    }

    public Boolean getSnapToGrid() {
        return (Boolean) properties.get(SNAP_TO_GRID_KEY);
    }

    public void setNoProof(boolean noProof) {
        properties.put(NO_PROOF_KEY, noProof);
    }

    public Boolean getNoProof() {
        return (Boolean) properties.get(NO_PROOF_KEY);

    }

    public void setWebHidden(boolean webHidden) {
        properties.put(WEB_HIDDEN_KEY, webHidden);

    }

    public Boolean getWebHidden() {
        return (Boolean) properties.get(WEB_HIDDEN_KEY);

    }

    public void setCs(boolean cs) {
        properties.put(CS_KEY, cs);
    }

    public Boolean getCs() {
        return (Boolean) properties.get(CS_KEY);
    }

    public void setRtl(boolean rtl) {
        properties.put(RTL_KEY, rtl);
    }

    public Boolean getRtl() {
        return (Boolean) properties.get(RTL_KEY);
    }

    public void setSpecVanish(boolean specVanish) {
        properties.put(SPEC_VANISH_KEY, specVanish);

    }

    public Boolean getSpecVanish() {
        return (Boolean) properties.get(SPEC_VANISH_KEY);
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal only when their defaultStyle, all three related props and the
        // whole table match. Related props are compared with equals, so the comparison recurses
        // through their own chains. linkedStyle is not compared.
        if (obj instanceof RunProperties && obj != null) {
            RunProperties that = (RunProperties) obj;

            if (this.defaultStyle == null) {
                if (that.defaultStyle != null) {
                    return false;
                }
            } else {
                if (this.defaultStyle.equals(that.defaultStyle) == false) {
                    return false;
                }
            }

            // A slot that is null in that must also be null in this. Otherwise the entry in that
            // decides, through its equals against this one's, and that equals returns false for
            // null.
            for (int i = 0; i < relatedProps.length; i++) {
                if (that.relatedProps[i] == null) {
                    if (this.relatedProps[i] != null) {
                        return false;
                    }
                    continue;
                }

                if (that.relatedProps[i].equals(this.relatedProps[i]) == false) {
                    return false;
                }
            }

            // Hashtable.equals compares every key and value with equals, so the nested font,
            // shading, border and layout values are already compared here with their own equals.
            if (this.properties.equals(that.properties) == false) {
                return false;
            }

            if (this.getRFonts() == null) {
                if (that.getRFonts() != null)
                    return false;
            } else if (!this.getRFonts().equals(that.getRFonts()))
                return false;

            if (this.getShading() == null) {
                if (that.getShading() != null)
                    return false;
            } else if (!this.getShading().equals(that.getShading()))
                return false;

            if (this.getBorder() == null) {
                if (that.getBorder() != null)
                    return false;
            } else if (!this.getBorder().equals(that.getBorder()))
                return false;

            if (this.getAsianLayout() == null) {
                if (that.getAsianLayout() != null)
                    return false;
            } else if (!this.getAsianLayout().equals(that.getAsianLayout()))
                return false;

            return true;
        }

        return false;
    }

    /**
     * A raw local lookup with no inheritance; null means the key is not set on this run.
     */
    public Object getProperty(PropertyKey key) {
        return properties.get(key);
    }

    /**
     * The only way to clear an entry, since the setters cannot store null.
     */
    public void removeProperty(PropertyKey key) {
        properties.remove(key);
    }

    /*
     * 프로퍼티값을 비교한다.
     */
    public int comparePropertyValue(PropertyKey key, Object value) {
        // Looks only at the local table, never at defaultStyle or the related props. For example,
        // for BOLD_KEY and Boolean.TRUE: no entry gives MODE_NONE, TRUE gives MODE_FIRST and FALSE
        // gives MODE_SECOND.
        if (properties.containsKey(key)) {
            if (properties.get(key).equals(value)) {
                return MODE_FIRST;
            } else {
                return MODE_SECOND;
            }
        } else {
            return MODE_NONE;
        }
    }

    /**
     * A local entry settles the answer. Only when there is none does it fall back to
     * isPropertyEnabled, which casts the key; an absent key that is not a PropertyKey therefore
     * throws ClassCastException.
     */
    public boolean isPropertyMatch(Object key, Object value) {
        if (properties.containsKey(key)) {
            if (properties.get(key).equals(value)) {
                return true; // 참인경우
            } else {
                return false;
            }
        } else {
            return isPropertyEnabled((PropertyKey) key, value);
        }
    }

    /*
     * 프로퍼티값을(boolean) 비교한다.
     */
    public boolean isPropertyEnabled(PropertyKey key, Object value) {

        // Decides whether value already takes effect through inheritance. This run's own table is
        // never consulted, which lets applyProperty ask about a value the run holds itself. The
        // style's local entry decides first. Next, the style's own resolution returns true at once
        // for an enabled non-default value, or false if it does not enable the value. Otherwise
        // the key default and the three related props decide.
        int styleMode = MODE_NONE;

        if (defaultStyle != null) {
            styleMode = defaultStyle.getProps().comparePropertyValue(key, value);
        }

        // A local entry on the style wins outright: an equal value means enabled, and a different
        // value means not enabled.
        if (styleMode == MODE_FIRST) {
            return true;
        } else if (styleMode == MODE_SECOND) {
            return false;
        }

        /*
         * 스타일이 시작 #1, #2, default에 의해 순서대로 체크해서 판단한다.
         */
        boolean isEnabled = false;
        boolean excluded = false;

        if (defaultStyle != null) {

            defaultStyle.getProps().comparePropertyValue(key, value); // result불필요.

            // The style has no local entry for the key at this point. Its resolution recurses, so
            // a style chain must end rather than loop back. An enabled value that equals the
            // inherited default falls through to the checks below.
            if (defaultStyle.getProps().isPropertyEnabled(key, value)) {
                // Exclude priority
                if (!matchesInherited(key, value)) {
                    return true; // 한방에 true인경우.
                }
            } else {
                isEnabled = false;
                return false; // 한방에 false인경우.
            }
        }// if

        // For example, BOLD_KEY with TRUE, no style, and a parent holding TRUE: the default false
        // starts isEnabled as false, the parent's MODE_FIRST sets it to true, and nothing excludes
        // it, so the result is true. With FALSE and no style or related props, matching the
        // default alone gives true.
        isEnabled = matchesDefault(key, value);

        // Each slot only sets flags, so the order parent, sibling, fallback does not change the
        // result. A single excluding slot makes the result false even when another slot enables
        // the value.
        for (int i = 0; i < relatedProps.length; i++) {
            RunProperties thatProp = relatedProps[i];
            if (thatProp != null) {

                int mode = thatProp.comparePropertyValue(key, value);

                if (mode == MODE_FIRST) {
                    isEnabled = true;
                } else if (mode == MODE_SECOND) {
                    excluded = true;
                } else {// mode == MODE_NONE
                    // Recurses into each related props' own chains. These links must not form a
                    // cycle, or the calls never end.
                    if (thatProp.isPropertyEnabled(key, value)) {
                        isEnabled = true;
                    }// thatProp.isPropertyEnabled(key)
                    else if (thatProp.hasProperty(key)) {
                        // The key is set somewhere in that props' style chain but does not resolve
                        // to value, so it counts against the value.
                        excluded = true;
                    }
                }
            }
        }

        return (isEnabled && !excluded);
    }

    /**
     * Whether the value matches the key's default value, following the 'defaultStyle' chain.
     * 
     * @param key
     * @return true if the value matches, false if otherwise
     */
    public boolean matchesInherited(PropertyKey key, Object value) {

        // Follows defaultStyle links until it reaches a props object without one, then compares
        // with the key's default. Every level compares against the same key default, so once the
        // chain ends the result equals matchesDefault(key, value).
        if (defaultStyle == null) {
            return matchesDefault(key, value);
        } else {
            return defaultStyle.getProps().matchesInherited(key, value);
        }

    }

    /**
     * Whether the value equals the key's default value.
     */
    private static boolean matchesDefault(PropertyKey key, Object value) {
        // Needs a non-null value, since equals is called on it, and a key with a null default
        // never matches. applyProperty filters out null, and values taken from the table are never
        // null.
        if (value.equals(key.getDefaultValue())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true on checking run props in priority order: Current properties set in runProps ->
     * defaultStyle props set
     */
    public boolean hasProperty(PropertyKey key) {
        // Checks the local table first, then the style chain recursively. The parent, sibling and
        // fallback props are not consulted.
        if (properties.containsKey(key)) {
            return true;
        }

        if (defaultStyle != null) {
            return defaultStyle.getProps().hasProperty(key);
        }

        return false;
    }
    
    /**
     * Checks the local table only, unlike hasProperty.
     */
    public boolean hasLocalProperty(PropertyKey key) {
        return properties.containsKey(key);
    }

    /**
     * Bypasses the typed setters: no debug range checks, no ColorFactory step and no
     * default-language filtering. The value must be of the type the matching getter casts to, or
     * that getter throws ClassCastException; a null value throws NullPointerException.
     */
    public void putProperty(PropertyKey key, Object value) {
        properties.put(key, value);
    }

    /**
     * Drops the local entry when isPropertyEnabled says the value already takes effect through
     * inheritance; otherwise it puts the value back. A null value is ignored.
     */
    private void applyProperty(PropertyKey key, Object value) {
        if (value == null)
            return;

        if (isPropertyEnabled(key, value)) {
            // 단, 밑줄색이 있으면 underline은 제거하지 않는다.
            if (key == UNDERLINE_KEY && properties.containsKey(UNDERLINE_COLOR_KEY)) {
                // Keeping the type lets writeUnderline emit w:val next to this run's own w:color;
                // removing it would leave w:u with only the color.
                return;
            }

            removeProperty(key);
        } else {
            // For a key that is already present, this replaces the value with itself, so the key
            // set, and with it the enumeration in normalizeProperties, stays the same.
            properties.put(key, value);
        }
    }

    /**
     * Remove the Characreter Style inherited properties from RunProperties that are superfluous
     * while saving the property from change.
     */
    public void normalizeProperties() {
        // Tests each entry against the inheritance chains and removes it if it is redundant. For
        // example, with no style and a parent holding italic true, a local italic true is removed,
        // while a local bold true that the parent lacks stays. A local bold false with no style or
        // related props is also removed, because false is BOLD_KEY's default.
        for (Enumeration keys = properties.keys(); keys.hasMoreElements();) {
            PropertyKey key = (PropertyKey) keys.nextElement();
            applyProperty(key, properties.get(key));
        }
    }

    /**
     * Slots 0, 1 and 2 hold the parent, sibling and fallback props set below. isPropertyEnabled
     * skips empty slots, and equals requires matching empty slots.
     */
    private RunProperties[] relatedProps = new RunProperties[3];

    public void setParentProps(RunProperties props) {
        // Stored by reference; a clone made later shares the same parent object.
        relatedProps[0] = props;
    }

    public RunProperties getParentProps() {
        return relatedProps[0];
    }

    public void setSiblingProps(RunProperties props) {
        relatedProps[1] = props;
    }

    public void setFallbackProps(RunProperties props) {
        relatedProps[2] = props;
    }

}
