/*
 * Checks how paragraphs and their property parts turn into w:p and w:pPr markup. Property children
 * come out in a fixed order, whatever order they were set in. Section properties handed to a
 * paragraph go last inside its pPr. Properties equal to what their style chain already gives are
 * dropped when the style is refreshed. A small wrapper class reaches the three-argument
 * Paragraph.write used for a paragraph that receives section properties.
 */
package com.tf.writefilter.xmlmodel.wordml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.tf.writefilter.xmlmodel.Color2;
import com.tf.writefilter.xmlmodel.XmlOut;

public class ParagraphTest {

    @Test
    public void paragraphWritesItsPropertiesThenItsItems() throws Exception {
        Paragraph p = new Paragraph();
        ParagraphProps props = new ParagraphProps();
        TabStop tab = new TabStop();
        tab.setValue(TabStop.VAL_RIGHT);
        tab.setLeader(TabStop.LEADER_DOT);
        tab.setPosition(4320);
        props.addTabStop(tab);
        // Justification is set after the tab stop and before the borders, yet the expected pPr
        // holds pBdr, then tabs, then jc, so output order does not follow call order.
        props.setJustification(JustificationValues.CENTER);
        ParagraphBorders borders = new ParagraphBorders();
        borders.getTop().setStyle(3);
        borders.getBetween().setStyle(1);
        // The colour applies to every side in use: top (style 3, written double) and between
        // (style 1, written single) both carry 0000FF.
        borders.setColor(new Color2(0, 0, 255));
        props.setBorders(borders);
        p.setParagraphProps(props);
        p.addElement(new Run2());
        assertEquals("<w:p><w:pPr><w:pBdr><w:top w:val=\"double\" w:color=\"0000FF\"></w:top>"
                + "<w:between w:val=\"single\" w:color=\"0000FF\"></w:between></w:pBdr>"
                + "<w:tabs><w:tab w:val=\"right\" w:leader=\"dot\" w:pos=\"4320\"></w:tab></w:tabs>"
                + "<w:jc w:val=\"center\"></w:jc></w:pPr><w:r></w:r></w:p>", XmlOut.write(p));
        // A paragraph with no properties and no items writes no pPr at all.
        assertEquals("<w:p></w:p>", XmlOut.write(new Paragraph()));
    }

    @Test
    public void paragraphPutsHandedSectionPropertiesLastInItsPropertiesAndNamesItsStyle() throws Exception {
        Paragraph p = new Paragraph();
        ParagraphStyle style = new ParagraphStyle();
        style.setStyleId("Heading1");
        ParagraphProps props = new ParagraphProps();
        props.setStyle(style);
        props.setJustification(JustificationValues.RIGHT);
        p.setParagraphProps(props);
        // The style id comes first and the handed section properties come last, after jc.
        assertEquals("<w:p><w:pPr><w:pStyle w:val=\"Heading1\"></w:pStyle><w:jc w:val=\"right\"></w:jc>"
                + "<w:sectPr></w:sectPr></w:pPr></w:p>", XmlOut.write(new ParagraphWithSection(p)));
        // A paragraph without properties still opens a pPr when it is given section properties, so
        // the sectPr has a place to go.
        assertEquals("<w:p><w:pPr><w:sectPr></w:sectPr></w:pPr></w:p>", XmlOut.write(new ParagraphWithSection(new Paragraph())));
    }

    @Test
    public void paragraphPropertiesDropWhatTheirStyleGives() throws Exception {
        ParagraphStyle base = new ParagraphStyle();
        ParagraphProps baseProps = new ParagraphProps();
        baseProps.setJustification(JustificationValues.BOTH);
        base.setParagraphProps(baseProps);
        ParagraphStyle style = new ParagraphStyle();
        style.setParent(base);
        ParagraphProps props = new ParagraphProps();
        props.setJustification(JustificationValues.BOTH);
        Shading shading = new Shading();
        shading.setPercent(10);
        props.setShading(shading);
        style.setParagraphProps(props);
        // Refreshing the base style is what makes the derived style's properties drop values they
        // inherit. BOTH matches the base and is cleared to null. The shading has no match in the
        // base, so the same object stays.
        base.refresh();
        assertEquals(null, props.getJustification());
        assertSame(shading, props.getShading());
    }

    @Test
    public void paragraphBordersCloneKeepsBetweenAndBar() throws Exception {
        ParagraphBorders borders = new ParagraphBorders();
        borders.getBetween().setStyle(1);
        borders.getBar().setStyle(2);
        ParagraphBorders copy = (ParagraphBorders) borders.clone();
        assertEquals(1, copy.getBetween().getStyle());
        assertEquals(2, copy.getBar().getStyle());
        // matchesBorders compares the copy with the original side by side, so true here shows the
        // clone kept every side.
        assertEquals(true, copy.matchesBorders(borders));
        copy.clearAll();
        copy.getBetween().setStyle(1);
        copy.getTop().setStyle(1);
        // After clearAll, only the two sides set again are written, with top before between
        // whatever order they were set in.
        assertEquals("<w:pBdr><w:top w:val=\"single\"></w:top><w:between w:val=\"single\"></w:between></w:pBdr>",
                XmlOut.write(copy));
    }

    @Test
    public void legacyFrameWritesItsIndents() throws Exception {
        LegacyFrame legacy = new LegacyFrame();
        legacy.setLegacy(true);
        legacy.setLegacySpace(120);
        legacy.setLegacyIndent(360);
        // true is written as on and the two measures as plain numbers, in the order legacy,
        // legacySpace, legacyIndent.
        assertEquals("<w:legacy w:legacy=\"on\" w:legacySpace=\"120\" w:legacyIndent=\"360\"></w:legacy>",
                XmlOut.write(legacy));
    }

    /** Writes a paragraph as a non-last section hands it on, with empty section properties. */
    private static class ParagraphWithSection implements com.tf.writefilter.xmlmodel.XmlWritable {
        private final Paragraph paragraph;

        ParagraphWithSection(Paragraph paragraph) {
            this.paragraph = paragraph;
        }

        public void write(WriteContext context, javax.xml.stream.XMLStreamWriter writer) throws com.tf.writefilter.xmlmodel.XmlModelException, javax.xml.stream.XMLStreamException {
            // Fresh, empty SectionProps are passed so the output shows only where the paragraph
            // places them.
            paragraph.write(context, writer, new SectionProps());
        }
    }
}
