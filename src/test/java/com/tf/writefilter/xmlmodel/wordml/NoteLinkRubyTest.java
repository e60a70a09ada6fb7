/*
 * Checks that headers and footers, endnotes, hyperlinks and ruby parts write the WordML markup the
 * tests expect. Each object is built in memory and turned into a string by XmlOut.write. Most
 * tests compare the whole output, so any change in element order, attribute order or value
 * spelling makes a test fail.
 */
package com.tf.writefilter.xmlmodel.wordml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

import org.junit.Test;

import com.tf.writefilter.xmlmodel.XmlOut;
import com.tf.writefilter.xmlmodel.wx.BorderSet;

public class NoteLinkRubyTest {

    @Test
    public void headerWritesItsTypeAndBlocksWithTheHeaderStateSetWhileWriting() throws Exception {
        // The context is passed to XmlOut.write so the test can read its state after writing. The
        // one-element array lets the anonymous paragraph record a value from inside its write
        // method.
        final WriteContext context = new WriteContext();
        final int[] seen = new int[1];
        HeaderFooter header = new HeaderFooter(true);
        // Type 2 is expected to be written as even in the w:type attribute.
        header.setType(2);
        header.add(new Paragraph() {
            public void write(WriteContext ctx, XMLStreamWriter writer) throws com.tf.writefilter.xmlmodel.XmlModelException, javax.xml.stream.XMLStreamException {
                // The state is read before the normal write, so the test sees the state the header
                // sets around its blocks: 1 while they are written, and back to 0 once the header
                // has finished.
                seen[0] = ctx.getState();
                super.write(ctx, writer);
            }
        });
        assertEquals("<w:hdr w:type=\"even\"><w:p></w:p></w:hdr>", XmlOut.write(header, context));
        assertEquals(1, seen[0]);
        assertEquals(0, context.getState());
    }

    @Test
    public void alignedFooterWrapsItsBlocksInAnAlignedBorderGroup() throws Exception {
        // Passing false gives a footer, so the root element is w:ftr. The centre alignment makes
        // the writer wrap the blocks in wx:pBdrGroup with a wx:apo/wx:jc prefix instead of writing
        // them directly.
        HeaderFooter2 footer = new HeaderFooter2(false);
        footer.setType(HeaderFooter2.PAGE_TYPE_ODD);
        footer.setAlignment(HeaderFooter2.ALIGN_CENTER);
        footer.add(new Paragraph());
        assertEquals("<w:ftr w:type=\"odd\"><wx:pBdrGroup><wx:apo><wx:jc wx:val=\"center\"></wx:jc></wx:apo>"
                + "<w:p></w:p></wx:pBdrGroup></w:ftr>", XmlOut.write(footer));
    }

    @Test
    public void endnoteWritesItsTypeAndItsBlocksInsideABorderGroup() throws Exception {
        EndnoteElement note = new EndnoteElement();
        note.setType(0);
        note.setSuppressRef(true);
        BorderSet borders = new BorderSet();
        // The getter is called only for its effect: it makes the left border exist, so the border
        // group writes an empty wx:left and no other side.
        borders.getLeft();
        note.beginBdrGroup(borders);
        note.addElement(new Paragraph());
        note.endBdrGroup();
        assertEquals("<w:endnote w:type=\"normal\" w:suppressRef=\"on\"><wx:pBdrGroup><wx:borders><wx:left></wx:left>"
                + "</wx:borders><w:p></w:p></wx:pBdrGroup></w:endnote>", XmlOut.write(note));
        // Changing the type after one write shows that the type is read on each write; 3 is
        // expected as continuation-notice.
        note.setType(3);
        assertTrue(XmlOut.write(note).startsWith("<w:endnote w:type=\"continuation-notice\" "));
    }

    @Test
    public void hyperlinkWritesItsAttributesAroundItsRuns() throws Exception {
        Hyperlink link = new Hyperlink();
        link.setBookmark("top");
        link.setScreenTip("Go");
        link.setNoHistory(true);
        link.addChild(new Run2());
        // Attributes are expected in the order bookmark, screenTip, noHistory. The boolean is
        // written as on, and the child run sits inside the link.
        assertEquals("<w:hlink w:bookmark=\"top\" w:screenTip=\"Go\" w:noHistory=\"on\"><w:r></w:r></w:hlink>",
                XmlOut.write(link));
        Hyperlink2 web = new Hyperlink2();
        web.setAddress("http://example.com/");
        // Hyperlink2 writes its address as the w:dest attribute.
        assertEquals("<w:hlink w:dest=\"http://example.com/\"></w:hlink>", XmlOut.write(web));
    }

    @Test
    public void rubyTextAndPropertiesWriteTheirParts() throws Exception {
        RubyText ruby = new RubyText();
        ruby.addRun(new Run2());
        assertEquals("<w:rt><w:r></w:r></w:rt>", XmlOut.write(ruby));
        RubyProperties props = new RubyProperties();
        props.setAlignment(RubyProperties.CENTER);
        // Sizes are doubled on output: 5 gives hps 10, a raise of 10 gives 20, and a base text
        // size of 10.5 gives 21.
        props.setHalfPointSize(5);
        props.setRaiseSize(10);
        props.setBaseTextSize(10.5f);
        props.setLanguageId(0x0411);
        // The test expects the lid to stay JA-JP after this second call, so this id leaves the
        // earlier language in place.
        props.setLanguageId(0x7777);
        assertEquals("<w:rubyPr><w:rubyAlign w:val=\"center\"></w:rubyAlign><w:hps w:val=\"10\"></w:hps>"
                + "<w:hpsRaise w:val=\"20\"></w:hpsRaise><w:hpsBaseText w:val=\"21\"></w:hpsBaseText>"
                + "<w:lid w:val=\"JA-JP\"></w:lid></w:rubyPr>", XmlOut.write(props));
    }
}
