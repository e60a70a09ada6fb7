/*
 * Checks how a wx:sect section writes its blocks and section properties, and the order of the
 * parts inside w:sectPr. The section's position among all sections decides where its properties
 * go. The last section writes them after its blocks; any other section hands them to its last
 * paragraph's pPr. Border groups opened and closed on the section wrap the blocks added between
 * the two calls.
 */
package com.tf.writefilter.xmlmodel.wx;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

import org.junit.Test;

import com.tf.writefilter.xmlmodel.XmlOut;
import com.tf.writefilter.xmlmodel.wordml.Column;
import com.tf.writefilter.xmlmodel.wordml.DocGrid;
import com.tf.writefilter.xmlmodel.wordml.EndnoteProperties2;
import com.tf.writefilter.xmlmodel.wordml.FootnoteProperties;
import com.tf.writefilter.xmlmodel.wordml.HeaderFooter;
import com.tf.writefilter.xmlmodel.wordml.LineNumbering;
import com.tf.writefilter.xmlmodel.wordml.PageNumber;
import com.tf.writefilter.xmlmodel.wordml.PageSize;
import com.tf.writefilter.xmlmodel.wordml.Paragraph;
import com.tf.writefilter.xmlmodel.wordml.SectionProps;
import com.tf.writefilter.xmlmodel.wordml.TextFlow;
import com.tf.writefilter.xmlmodel.wordml.VerticalAlignment;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

public class SectionTest {

    /**
     * Writes straight through an XMLStreamWriter because the section needs its index and the
     * section count, which XmlOut.write does not pass on.
     */
    private static String write(SectionElement section, int index, int count) throws Exception {
        StringWriter out = new StringWriter();
        XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
        section.write(new WriteContext(), writer, index, count);
        // Flushing pushes any buffered output into the StringWriter before it is read.
        writer.flush();
        return out.toString();
    }

    @Test
    public void lastSectionWritesItsPropertiesAfterItsBlocksAndOthersHandThemToTheLastBlock() throws Exception {
        SectionElement section = new SectionElement();
        section.addElement(new Paragraph());
        // Inserting at 0 puts the second paragraph ahead of the first. Both are empty, so only
        // their count shows.
        section.insertElement(new Paragraph(), 0);
        // Index 1 of 2 is the last section, so the empty default sectPr follows the blocks.
        assertEquals("<wx:sect><w:p></w:p><w:p></w:p><w:sectPr></w:sectPr></wx:sect>", write(section, 1, 2));
        // Index 0 of 2 is not the last section, so the sectPr moves into the pPr of the last
        // paragraph.
        assertEquals("<wx:sect><w:p></w:p><w:p><w:pPr><w:sectPr></w:sectPr></w:pPr></w:p></wx:sect>",
                write(section, 0, 2));
    }

    @Test
    public void sectionPropertiesWriteTheirPartsInSchemaOrder() throws Exception {
        SectionProps props = new SectionProps();
        props.setDocGrid(new DocGrid());
        props.setTextFlow(new TextFlow(TextFlow.TB_RL));
        VerticalAlignment vAlign = new VerticalAlignment();
        vAlign.setVAlign(1);
        props.setVerticalAlignment(vAlign);
        // Two columns are written as w:cols num 2 with equalWidth off, plus each column's width
        // and space.
        props.addColumn(new Column(4000, 720));
        props.addColumn(new Column(4000, 0));
        PageNumber pageNumber = new PageNumber();
        pageNumber.setNumFormat(1);
        pageNumber.setStart(5);
        props.setPageNumber(pageNumber);
        LineNumbering lines = new LineNumbering();
        lines.setCountBy(5);
        props.setLineNumbering(lines);
        PageSize size = new PageSize();
        size.setWidth(12240);
        size.setHeight(15840);
        props.setPageSize(size);
        EndnoteProperties2 endnotes = new EndnoteProperties2();
        endnotes.setNumFormat(2);
        props.setEndnoteProperties(endnotes);
        FootnoteProperties footnotes = new FootnoteProperties();
        footnotes.setStart(3);
        props.setFootnoteProperties(footnotes);
        HeaderFooter footer = new HeaderFooter(false);
        footer.setType(1);
        // The footer is added before the header, yet the header (type 4, first) is written ahead
        // of the footer (type 1, odd).
        props.addHeaderFooter(footer);
        HeaderFooter header = new HeaderFooter(true);
        header.setType(4);
        header.add(new Paragraph());
        props.addHeaderFooter(header);
        String xml = XmlOut.write(props);
        // The expected order is headers and footers, footnotePr, endnotePr, pgSz, lnNumType,
        // pgNumType, cols, vAlign, textFlow, docGrid. Page number format 1 is upper-roman, endnote
        // format 2 is lower-roman, and a default DocGrid writes both pitches as 0.
        assertEquals("<w:sectPr><w:hdr w:type=\"first\"><w:p></w:p></w:hdr><w:ftr w:type=\"odd\"></w:ftr>"
                + "<w:footnotePr><w:numStart w:val=\"3\"></w:numStart></w:footnotePr>"
                + "<w:endnotePr><w:numFmt w:val=\"lower-roman\"></w:numFmt></w:endnotePr>"
                + "<w:pgSz w:w=\"12240\" w:h=\"15840\"></w:pgSz>"
                + "<w:lnNumType w:count-by=\"5\"></w:lnNumType>"
                + "<w:pgNumType w:fmt=\"upper-roman\" w:start=\"5\"></w:pgNumType>"
                + "<w:cols w:num=\"2\" w:equalWidth=\"off\"><w:col w:w=\"4000\" w:space=\"720\"></w:col>"
                + "<w:col w:w=\"4000\" w:space=\"0\"></w:col></w:cols>"
                + "<w:vAlign w:val=\"center\"></w:vAlign><w:textFlow w:val=\"tb-rl\"></w:textFlow>"
                + "<w:docGrid w:line-pitch=\"0\" w:char-space=\"0\"></w:docGrid></w:sectPr>", xml);
    }

    @Test
    public void borderGroupWritesItsBordersThenItsBlocks() throws Exception {
        SectionElement section = new SectionElement();
        BorderSet borders = new BorderSet();
        borders.getTop().setStyle(1);
        // Called only so the bar side exists; it is written as an empty wx:bar after the top
        // border.
        borders.getBar();
        section.beginBdrGroup(borders);
        section.addElement(new Paragraph());
        section.endBdrGroup();
        // With no section properties, nothing is written after or into the blocks, even for the
        // last section.
        section.setSectProps(null);
        assertEquals("<wx:sect><wx:pBdrGroup><wx:borders><wx:top w:val=\"single\"></wx:top><wx:bar></wx:bar>"
                + "</wx:borders><w:p></w:p></wx:pBdrGroup></wx:sect>", write(section, 0, 1));
        SectionProps props = new SectionProps();
        PageSize size = new PageSize();
        size.setWidth(8391);
        size.setHeight(11906);
        props.setPageSize(size);
        section.setSectProps(props);
        // With properties and index 0 of 2, the sectPr goes into the paragraph's pPr, which stays
        // inside the border group.
        assertEquals("<wx:sect><wx:pBdrGroup><wx:borders><wx:top w:val=\"single\"></wx:top><wx:bar></wx:bar>"
                + "</wx:borders><w:p><w:pPr><w:sectPr><w:pgSz w:w=\"8391\" w:h=\"11906\"></w:pgSz></w:sectPr>"
                + "</w:pPr></w:p></wx:pBdrGroup></wx:sect>", write(section, 0, 2));
    }
}
