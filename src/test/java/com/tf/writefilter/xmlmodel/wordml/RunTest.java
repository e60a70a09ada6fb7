/*
 * Checks run markup: how one run splits into several w:r elements, where run-level marks go, and
 * the order and spelling of run properties. It also covers normalizing against a character style
 * and the field runs the equation builder produces. Equation output is checked partly by stripping
 * tags with a regular expression, so only the instruction text remains.
 */
package com.tf.writefilter.xmlmodel.wordml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.tf.writefilter.xmlmodel.Color2;
import com.tf.writefilter.xmlmodel.XmlOut;

public class RunTest {

    @Test
    public void runWritesOneRunPerTextElementWithRunLevelChildrenOnTheLast() throws Exception {
        Run2 run = new Run2();
        RunProperties props = new RunProperties();
        props.setBold(true);
        run.setRunProperties(props, false);
        run.addTextElement(new InstrText("A"));
        run.addTextElement(new InstrText("B"));
        // The break, footnote mark, page number and carriage return are expected only in the last
        // w:r, ahead of its text, while each w:r repeats the rPr.
        run.setBrType(Run2.BR_TYPE_PAGE);
        run.setBrClear(Run2.CLEAR_ALL);
        run.setFootnoteRef(true);
        run.setPgNum();
        run.setCarriageReturn(true);
        assertEquals("<w:r><w:rPr><w:b/></w:rPr><w:instrText>A</w:instrText></w:r>"
                + "<w:r><w:rPr><w:b/></w:rPr><w:br w:type=\"page\" w:clear=\"all\"></w:br><w:footnoteRef/>"
                + "<w:pgNum/><w:cr/><w:instrText>B</w:instrText></w:r>", XmlOut.write(run));
    }

    @Test
    public void runWithNoTextElementStillWritesOneRunAndCarriesItsNote() throws Exception {
        Run2 run = new Run2();
        EndnoteElement note = new EndnoteElement();
        note.setType(1);
        run.setNote(note);
        run.setEndnoteRef(true);
        // With no text element the run still writes one w:r. The endnoteRef mark comes before the
        // note, and type 1 is written as separator.
        assertEquals("<w:r><w:endnoteRef/><w:endnote w:type=\"separator\"></w:endnote></w:r>", XmlOut.write(run));
    }

    @Test
    public void runPropertiesWriteChildrenInSchemaOrderWithOffForFalse() throws Exception {
        RunProperties props = new RunProperties();
        RunFonts fonts = new RunFonts();
        fonts.setAscii("Arial");
        props.setRFonts(fonts);
        // false is written as an explicit w:val off, while true flags are written as empty
        // elements.
        props.setNoProof(false);
        props.setItalicCs(true);
        props.setColor(new Color2(0xFF0000));
        props.setUnderline(1);
        props.setVertAlign(RunProperties.VERT_ALIGN_SUPERSCRIPT);
        // The expected order is rFonts, i-cs, noProof, color, u, vertAlign, not the order the
        // setters ran. 0xFF0000 is written as FF0000 and underline 1 as single.
        String xml = XmlOut.write(props);
        assertEquals("<w:rPr><w:rFonts w:ascii=\"Arial\"></w:rFonts><w:i-cs/><w:noProof w:val=\"off\"/>"
                + "<w:color w:val=\"FF0000\"></w:color><w:u w:val=\"single\"></w:u>"
                + "<w:vertAlign w:val=\"superscript\"></w:vertAlign></w:rPr>", xml);
    }

    @Test
    public void runPropertiesEqualToTheirStyleAreDroppedByNormalizing() throws Exception {
        CharacterStyle style = new CharacterStyle();
        RunProperties styleProps = new RunProperties();
        styleProps.setBold(true);
        style.setProps(styleProps);
        RunProperties props = new RunProperties();
        props.setDefaultStyle(style);
        props.setBold(true);
        props.setItalic(true);
        // Bold equals the style's own bold and is dropped; italic has no counterpart in the style
        // and stays.
        props.normalizeProperties();
        assertEquals("<w:rPr><w:i/></w:rPr>", XmlOut.write(props));
    }

    @Test
    public void runPropertiesWriteBorderShadingAndAsianLayout() throws Exception {
        RunProperties props = new RunProperties();
        BorderElement border = new BorderElement();
        border.setStyle(1);
        border.setWidth(1);
        props.setBorder(border);
        Shading shading = new Shading();
        shading.setPercent(20);
        props.setShading(shading);
        AsianLayout layout = new AsianLayout();
        layout.setId(1);
        layout.setVert(true);
        props.setAsianLayout(layout);
        String xml = XmlOut.write(props);
        // Border width 1 is written as sz 8. The border comes directly before the shading, whose
        // 20 percent becomes pct-20.
        assertTrue(xml, xml.contains("<w:bdr w:val=\"single\" w:sz=\"8\"></w:bdr><w:shd w:val=\"pct-20\""));
        assertTrue(xml, xml.contains("<w:asianLayout w:id=\"1\" w:vert=\"on\""));
        // A percent of 113 is expected to be written as nil rather than pct-113.
        shading.setPercent(113);
        xml = XmlOut.write(shading);
        assertTrue(xml, xml.startsWith("<w:shd w:val=\"nil\""));
    }

    @Test
    public void equationRunsFormOneFieldAroundTheInstruction() throws Exception {
        Run2[] runs = EquationBuilder.buildEquationRunsStyled("ab".toCharArray(),
                new RunProperties[] { new RunProperties(), new RunProperties() });
        StringBuilder xml = new StringBuilder();
        for (int i = 0; i < runs.length; i++) {
            xml.append(XmlOut.write(runs[i]));
        }
        String text = xml.toString();
        // The first and last runs hold the begin and end field characters, so the whole equation
        // forms one field.
        assertTrue(text, text.startsWith("<w:r><w:fldChar w:fldCharType=\"begin\"></w:fldChar></w:r>"));
        assertTrue(text, text.endsWith("<w:r><w:fldChar w:fldCharType=\"end\"></w:fldChar></w:r>"));
        // The pattern keeps the content of each instrText and deletes every other tag. What
        // remains is the full instruction spread over the runs: a leading space, EQ, then the
        // \o\ac of the two characters.
        assertEquals(" EQ \\o\\ac(a,b)", text.replaceAll("<w:instrText>([^<]*)</w:instrText>|<[^>]*>", "$1"));
        Run2[] single = EquationBuilder.buildEquationRunsSingle("xy".toCharArray(), new RunProperties());
        // In the single-properties layout, the given properties go on the run at index 2, which
        // holds the \o\ac instruction. The EQ run at index 1 has no rPr.
        assertEquals("<w:r><w:rPr></w:rPr><w:instrText>\\o\\ac(x,y)</w:instrText></w:r>", XmlOut.write(single[2]));
        assertEquals("<w:r><w:instrText> EQ </w:instrText></w:r>", XmlOut.write(single[1]));
        // Even with no characters the builder returns four runs.
        assertEquals(4, EquationBuilder.buildEquationRuns(new char[0]).length);
    }
}
