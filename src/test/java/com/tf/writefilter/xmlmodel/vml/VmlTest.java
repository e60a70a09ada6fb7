/*
 * Checks the VML writers: the binary data store, picture shapes, wrap and position styles, text
 * box shapes with stroke and fill, groups, fills, backgrounds and colour conversion. Most tests
 * load pictures through a shared WriteContext. The first part written with that context emits the
 * w:binData element, and later parts only point at it by src. Output is compared as exact text or
 * by fragments, so attribute order and number formatting are also checked.
 */
package com.tf.writefilter.xmlmodel.vml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;

import org.junit.Test;

import com.tf.writefilter.xmlmodel.Color2;
import com.tf.writefilter.xmlmodel.XmlOut;
import com.tf.writefilter.xmlmodel.wordml.Paragraph;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

public class VmlTest {

    /**
     * Three bytes keep the expected Base64 text short; every picture loaded in these tests uses
     * them.
     */
    private static final byte[] IMAGE = { 1, 2, 3 };

    /**
     * Loads the fixed image under photo.png through the given context, so shapes built with one
     * context share one stored picture.
     */
    private static Shape picture(String id, WriteContext context) {
        Shape shape = new Shape();
        shape.setId(id);
        shape.loadPicture("photo.png", IMAGE, context);
        return shape;
    }

    @Test
    public void binDataStoreKeepsEachNameOnceAndRefusesOtherBytesUnderIt() throws Exception {
        BinDataStore store = new BinDataStore();
        store.addData("a.png", IMAGE);
        // Adding a name again with equal bytes in a new array is accepted and keeps one entry, so
        // the comparison is by content, not by array identity.
        store.addData("a.png", new byte[] { 1, 2, 3 });
        assertEquals(1, store.size());
        try {
            // Different bytes under a name already taken throw BinDataException instead of
            // replacing the entry.
            store.addData("a.png", new byte[] { 1, 2, 4 });
            fail("no exception");
        } catch (BinDataException expected) {
        }
        BinData data = store.takeData("a.png");
        assertTrue(store.isReferenced("a.png"));
        assertEquals("<w:binData w:name=\"wordml://a.png\">AQID</w:binData>", XmlOut.write(data));
        OleData ole = new OleData();
        // A BinData built from text writes that text unchanged. The OLE type gives the fixed name
        // oledata.mso inside w:docOleData.
        ole.setData(new BinData("AQID", BinData.TYPE_OLE));
        assertEquals("<w:docOleData><w:binData w:name=\"oledata.mso\">AQID</w:binData></w:docOleData>", XmlOut.write(ole));
    }

    @Test
    public void pictureLoadedByTwoShapesIsWrittenOnceAndBothPointAtIt() throws Exception {
        WriteContext context = new WriteContext();
        Shape first = picture("s1", context);
        // Wrap type 0 writes an empty style and no w10:wrap.
        first.setWrapType(0);
        first.getImageData().setTitle("Photo");
        first.getImageData().setCropLeft(20);
        Shape second = picture("s2", context);
        second.setWrapType(0);
        second.getImageData().setColor(ImageData.COLOR_WASHOUT);
        Pict pict = new Pict();
        pict.setContent(first);
        // Both writes use the same context: w:binData appears only in the first, inside w:pict,
        // and the second shape's imagedata points at the same src.
        String one = XmlOut.write(pict, context);
        String two = XmlOut.write(second, context);
        // The second shape never sets a title but still writes an empty o:title. The crop and
        // washout values appear in the f-suffixed form asserted here.
        assertEquals("<w:pict><w:binData w:name=\"wordml://photo.png\">AQID</w:binData>"
                + "<v:shape id=\"s1\" type=\"#_x0000_t75\" style=\"\"><v:imagedata src=\"wordml://photo.png\" o:title=\"Photo\" "
                + "cropleft=\"65536.0f\"></v:imagedata></v:shape></w:pict>", one);
        assertEquals("<v:shape id=\"s2\" type=\"#_x0000_t75\" style=\"\"><v:imagedata src=\"wordml://photo.png\" o:title=\"\" "
                + "gain=\"19660f\" blacklevel=\"22937f\"></v:imagedata></v:shape>", two);
    }

    @Test
    public void eachWrapTypeWritesItsWrapAndStyle() throws Exception {
        WriteContext context = new WriteContext();
        Shape square = picture("s1", context);
        // Square wrap with side 1 writes side="left", and vertical alignment 1 gives
        // mso-position-vertical:top.
        square.setWrapType(1);
        square.setWrapSide(1);
        // Lengths are divided by 20 into points: margin 1440 becomes 72.0pt, width 2880 becomes
        // 144.0pt and height 1440 becomes 72.0pt.
        square.setMarginLeft(1440);
        square.setVerticalAlignment(1);
        square.setWidth(2880);
        square.setHeight(1440);
        // Horizontal relative 1 maps to page and vertical relative 0 to margin, both in the style
        // and as anchorx and anchory on w10:wrap.
        square.setHorizontalRelative(1);
        square.setVerticalRelative(0);
        square.setAnchorLock(true);
        // The & in the link is escaped to &amp; by the stream writer, as the assertion shows.
        square.setHref("http://example.com/?a=1&b=2");
        String xml = XmlOut.write(square, context);
        assertTrue(xml, xml.contains(" href=\"http://example.com/?a=1&amp;b=2\" "));
        assertTrue(xml, xml.contains("style=\"position:absolute;margin-left:72.0pt;mso-position-vertical:top;"
                + "width:144.0pt;height:72.0pt;mso-position-horizontal-relative:page;mso-position-vertical-relative:margin;"));
        // The anchor lock is written as an empty element after w10:wrap, just before the shape
        // ends.
        assertTrue(xml, xml.contains("<w10:wrap type=\"square\" side=\"left\" anchorx=\"page\" anchory=\"margin\">"
                + "</w10:wrap><w10:anchorlock/></v:shape>"));
        Shape behind = picture("s2", context);
        // Wrap type 5 puts the z-index into the style and writes no w10:wrap; type 6 below writes
        // none either.
        behind.setWrapType(5);
        behind.setMarginLeft(0);
        behind.setMarginTop(0);
        behind.setZIndex(-1);
        behind.setHorizontalRelative(2);
        behind.setVerticalRelative(2);
        xml = XmlOut.write(behind, context);
        assertTrue(xml, xml.contains("z-index:-1"));
        assertTrue(xml, !xml.contains("w10:wrap"));
        Shape unanchored = picture("s3", context);
        unanchored.setWrapType(6);
        xml = XmlOut.write(unanchored, context);
        assertTrue(xml, !xml.contains("w10:wrap"));
    }

    @Test
    public void textBoxShapeWritesStrokeFillAndContent() throws Exception {
        VmlShape2 shape = new VmlShape2();
        shape.setId("t1");
        shape.setWrapType(7);
        // VmlShape2 writes left, top, width and height as bare numbers with no pt unit, unlike
        // Shape above.
        shape.setLeft(10);
        shape.setTop(20);
        shape.setWidth(100);
        shape.setHeight(50);
        // A stroke width of 20 writes strokeweight 1.0pt, and 10 further down writes 0.5pt. The
        // colour 0xFF0000 is written by name as red.
        shape.setStroke(new CompoundStroke(new Color2(0xFF0000), 0, 20, 0));
        OpacityFill fill = new OpacityFill();
        // Opacity 50 is written on v:fill as 32768f, while the fill's colour 0x00FF00 goes on the
        // shape as fillcolor lime.
        fill.setOpacity(50);
        fill.setImage(new Color2(0x00FF00));
        shape.setFill(fill);
        TextBox box = new TextBox();
        box.addElement(new Paragraph());
        shape.setTextBox(box);
        String xml = XmlOut.write(shape);
        assertTrue(xml, xml.startsWith("<v:shape id=\"t1\" type=\"#_x0000_t202\" style=\"position:absolute;left:10;top:20;"
                + "width:100;height:50;"));
        assertTrue(xml, xml.contains("strokecolor=\"red\" strokeweight=\"1.0pt\""));
        assertTrue(xml, xml.contains("fillcolor=\"lime\""));
        assertTrue(xml, xml.contains("<v:stroke"));
        assertTrue(xml, xml.contains("<v:fill opacity=\"32768f\"></v:fill>"));
        // The text box's paragraphs are written inside w:txbxContent.
        assertTrue(xml, xml.contains("<v:textbox><w:txbxContent><w:p></w:p></w:txbxContent></v:textbox>"));
        VmlShape2 dotted = new VmlShape2();
        dotted.setId("t2");
        dotted.setWrapType(6);
        // The round-dot dash writes dashstyle "1 1" with a round end cap on v:stroke.
        dotted.setStroke(new CompoundStroke(new Color2(0xFF0000), Stroke.DASH_ROUND_DOT, 10, 0));
        xml = XmlOut.write(dotted);
        assertTrue(xml, xml.contains("strokeweight=\"0.5pt\""));
        assertTrue(xml, xml.contains("<v:stroke dashstyle=\"1 1\" endcap=\"round\""));
        assertTrue(xml, !xml.contains("w10:wrap"));
    }

    @Test
    public void groupsWriteTheirShapesAndNothingWhenEmpty() throws Exception {
        VmlGroup group = new VmlGroup();
        group.setId("g1");
        group.setWrapType(7);
        group.setLeft(0);
        group.setTop(0);
        group.setWidth(200);
        group.setHeight(100);
        // A group with no shapes writes nothing, even with its id, size and wrap set.
        assertEquals("", XmlOut.write(group));
        GroupShape inner = new GroupShape();
        inner.setGroupId("g2");
        inner.setWidth(100);
        inner.setHeight(100);
        inner.setCoordSize(100, 100);
        WriteContext context = new WriteContext();
        Shape shape = picture("s1", context);
        shape.setWrapType(0);
        inner.addShape(shape);
        group.addShape(inner);
        group.setCoordSize(200, 100);
        // Output nests the outer group, then the inner group, then the stored picture and the
        // shape, so the binData lands inside the inner group where the shape first needs it.
        String xml = XmlOut.write(group, context);
        assertTrue(xml, xml.startsWith("<v:group id=\"g1\" style=\""));
        assertTrue(xml, xml.contains("coordsize=\"200,100\""));
        assertTrue(xml, xml.contains("<v:group id=\"g2\""));
        // Before left and top are set, the inner group's style is only position:absolute;, even
        // though its size is already set.
        assertTrue(xml, xml.contains("<v:group id=\"g2\" style=\"position:absolute;\" coordsize=\"100,100\">"
                + "<w:binData w:name=\"wordml://photo.png\">AQID</w:binData><v:shape id=\"s1\""));
        assertTrue(xml, xml.endsWith("</v:shape></v:group></v:group>"));
        inner.setLeft(1440);
        inner.setTop(0);
        xml = XmlOut.write(inner, context);
        // Once positioned, the inner group writes left, top, width and height in points: 1440
        // gives 72.0pt and 100 gives 5.0pt.
        assertTrue(xml, xml.startsWith("<v:group id=\"g2\" style=\"position:absolute;left:72.0pt;top:0.0pt;width:5.0pt;height:5.0pt\""));
        group.setWrapType(6);
        xml = XmlOut.write(group, context);
        assertTrue(xml, !xml.contains("w10:wrap"));
    }

    @Test
    public void fillsWriteTheirKinds() throws Exception {
        GradientFill radial = new GradientFill(GradientFill.TYPE_RADIAL);
        // The colour 255,255,255 is written by name as white, and 0,0,128 further down as navy.
        radial.setColor2(new Color2(255, 255, 255));
        radial.setFocusPosition(new FocusPosition(0.5f, 0.5f));
        String xml = XmlOut.write(radial);
        assertTrue(xml, xml.startsWith("<v:fill color2=\"white\""));
        assertTrue(xml, xml.contains("type=\"gradientRadial\""));
        Fill linear = new Fill();
        linear.setColor2(new Color2(0, 0, 128));
        // A plain Fill with a second colour and an angle writes type gradient.
        linear.setAngle(90);
        xml = XmlOut.write(linear);
        assertTrue(xml, xml.contains("color2=\"navy\"") && xml.contains("type=\"gradient\""));
        WriteContext context = new WriteContext();
        TilePictureFill tile = new TilePictureFill();
        tile.loadPicture("dir/tile.jpg", IMAGE, context);
        // The tile fill keeps the full path in src and takes o:title from the file name without
        // folder or extension. Written with a fresh context, it emits no w:binData.
        assertEquals("<v:fill src=\"wordml://dir/tile.jpg\" o:title=\"tile\" type=\"tile\"></v:fill>", XmlOut.write(tile));
        FramePictureFill frame = new FramePictureFill();
        frame.loadPicture("dir/tile.jpg", IMAGE, context);
        // After loading, FramePictureFill returns no picture from getPicture, yet the background
        // test below still writes its src.
        assertEquals(null, frame.getPicture());
        HttpPictureFill web = new HttpPictureFill();
        web.loadPicture("http://example.com/a.gif", IMAGE, context);
        // A picture loaded from a URL writes a pattern-type fill.
        assertTrue(XmlOut.write(web).contains("type=\"pattern\""));
    }

    @Test
    public void backgroundWritesItsColourOrItsPictureFill() throws Exception {
        Background plain = new Background("bg");
        plain.setSetting(new Color2(0x0000FF));
        // The plain colour is written in w:bgcolor as six hex digits rather than as a name.
        assertEquals("<w:bgPict><w:background w:bgcolor=\"0000FF\"></w:background></w:bgPict>", XmlOut.write(plain));
        WriteContext context = new WriteContext();
        Background picture = new Background("bg");
        FramePictureFill fill = new FramePictureFill();
        fill.loadPicture("paper.png", IMAGE, context);
        picture.setFill(fill);
        // A picture background writes the stored data first, then w:background with bgcolor auto
        // and the picture name, then v:background holding the frame fill.
        assertEquals("<w:bgPict><w:binData w:name=\"wordml://paper.png\">AQID</w:binData>"
                + "<w:background w:bgcolor=\"auto\" w:background=\"wordml://paper.png\"></w:background>"
                + "<v:background id=\"bg\" o:bwmode=\"white\"><v:fill src=\"wordml://paper.png\" o:title=\"paper\" "
                + "recolor=\"t\" rotate=\"t\" type=\"frame\"></v:fill></v:background></w:bgPict>", XmlOut.write(picture, context));
        Background coloured = new Background("bg");
        Fill colourFill = new Fill();
        colourFill.setColor(new Color2(0xFF0000));
        colourFill.setColor2(new Color2(0xFFFFFF));
        coloured.setFill(colourFill);
        // A colour fill puts its first colour on v:background as fillcolor.
        assertTrue(XmlOut.write(coloured).contains("<v:background id=\"bg\" o:bwmode=\"white\" fillcolor=\"red\">"));
    }

    @Test
    public void coloursConvertBetweenNamesAndValues() throws Exception {
        // toColorString gives a name for a named colour and #rrggbb otherwise, while toHex gives
        // six upper-case digits with no #.
        assertEquals("red", ColorUtil.toColorString(0xFF0000));
        assertEquals("#123456", ColorUtil.toColorString(0x123456));
        assertEquals("00FF80", ColorUtil.toHex(0x00FF80));
        // An alpha of 0 does not show in the hex text.
        assertEquals("123456", ColorUtil.toHex(new Color(0x12, 0x34, 0x56, 0)));
        assertEquals(Color.BLUE, ColorUtil.parseColor("blue"));
        assertEquals(new Color(0x12, 0x34, 0x56), ColorParser.parseColor("#123456"));
        assertEquals("auto", Color2.Auto.toString());
        assertEquals("0000FF", new Color2(0, 0, 255).getColorValue());
    }
}
