/*
 * Writes a small WordML document as UTF-8 to standard output. main opens the w:wordDocument root
 * with seven namespace prefixes, then writes document properties, custom properties and settings
 * through each part's own write. It then writes a w:body holding one section: a paragraph with a
 * bookmarked equation and a picture, followed by a two-by-two table. One WriteContext is made
 * first and passed to every write and to the picture load. Elements close in reverse order: body,
 * root, then the document.
 */
import java.util.Date;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.aml.Annotation;
import com.tf.writefilter.xmlmodel.dt.BooleanProperty;
import com.tf.writefilter.xmlmodel.dt.StringProperty;
import com.tf.writefilter.xmlmodel.o.CustomProperties;
import com.tf.writefilter.xmlmodel.o.DocumentProperties;
import com.tf.writefilter.xmlmodel.vml.Pict;
import com.tf.writefilter.xmlmodel.vml.Shape;
import com.tf.writefilter.xmlmodel.wordml.EquationBuilder;
import com.tf.writefilter.xmlmodel.wordml.Paragraph;
import com.tf.writefilter.xmlmodel.wordml.ProofState;
import com.tf.writefilter.xmlmodel.wordml.Run2;
import com.tf.writefilter.xmlmodel.wordml.SectionProps;
import com.tf.writefilter.xmlmodel.wordml.Table;
import com.tf.writefilter.xmlmodel.wordml.TableCell;
import com.tf.writefilter.xmlmodel.wordml.TableCellProperties;
import com.tf.writefilter.xmlmodel.wordml.TableProperties;
import com.tf.writefilter.xmlmodel.wordml.TableRow;
import com.tf.writefilter.xmlmodel.wordml.CellBorders;
import com.tf.writefilter.xmlmodel.wordml.PageSize;
import com.tf.writefilter.xmlmodel.wordml.WordSettingsWriter;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;
import com.tf.writefilter.xmlmodel.wx.SectionElement;

/**
 * Does the host's part once: opens a writer on standard output, writes the w:wordDocument root
 * with its namespaces, writes a few parts through their write, and closes.
 */
public class WriteDocument {
    public static void main(String[] args) throws Exception {
        XMLStreamWriter w = XMLOutputFactory.newInstance().createXMLStreamWriter(System.out, "UTF-8");
        WriteContext ctx = new WriteContext();
        w.writeStartDocument("UTF-8", "1.0");
        // Namespaces must follow the start element before any child is written, because StAX only
        // accepts namespace and attribute output on an element that has just been opened.
        w.writeStartElement("w:wordDocument");
        w.writeNamespace("w", "http://schemas.microsoft.com/office/word/2003/wordml");
        w.writeNamespace("wx", "http://schemas.microsoft.com/office/word/2003/auxHint");
        w.writeNamespace("aml", "http://schemas.microsoft.com/aml/2001/core");
        w.writeNamespace("o", "urn:schemas-microsoft-com:office:office");
        w.writeNamespace("dt", "uuid:C2F41010-65B3-11d1-A29F-00AA00C14882");
        w.writeNamespace("v", "urn:schemas-microsoft-com:vml");
        w.writeNamespace("w10", "urn:schemas-microsoft-com:office:word");

        DocumentProperties props = new DocumentProperties();
        props.setTitle("Example");
        props.setAuthor("Writer");
        // Created is fixed rather than taken from the current time, so every run writes the same
        // value.
        props.setCreated(new Date(0));
        props.write(ctx, w);

        CustomProperties custom = new CustomProperties();
        custom.addProperty(new StringProperty("Client Name", "Acme"));
        custom.addProperty(new BooleanProperty("Reviewed", true));
        custom.write(ctx, w);

        WordSettingsWriter settings = new WordSettingsWriter();
        ProofState proof = new ProofState();
        proof.setSpellingChecked(true);
        proof.setGrammarChecked(true);
        settings.setProofState(proof);
        settings.setZoomPercent(120);
        settings.setDefaultTabStop(360);
        settings.write(ctx, w);

        // w:body is opened here by hand; the section writes inside it, and it is closed right
        // after section.write.
        w.writeStartElement("w:body");
        SectionElement section = new SectionElement();

        // A paragraph with a bookmark around an equation field, then a picture.
        Paragraph paragraph = new Paragraph();
        // The start marker gets id "0" and a name; the end marker further down gets the same id
        // and no name.
        Annotation start = new Annotation(Annotation.TYPE_BOOKMARK_START);
        start.setId("0");
        start.setName("equation");
        paragraph.addElement(start);
        // The runs built from "ab" are added in array order, between the two bookmark markers.
        Run2[] field = EquationBuilder.buildEquationRuns("ab".toCharArray());
        for (int i = 0; i < field.length; i++) {
            paragraph.addElement(field[i]);
        }
        Annotation end = new Annotation(Annotation.TYPE_BOOKMARK_END);
        end.setId("0");
        paragraph.addElement(end);

        // A picture of its own bytes, after the bookmark.
        Shape shape = new Shape();
        shape.setId("picture1");
        shape.setWrapType(0);
        // By VmlElement2's twips and UnitConverter's 1440 per inch, this size is one inch wide and
        // half an inch high.
        shape.setWidth(1440);
        shape.setHeight(720);
        // The bytes go in under "image1.png" together with ctx, which is the same context later
        // given to section.write.
        shape.loadPicture("image1.png", new byte[] { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10 }, ctx);
        Pict pict = new Pict();
        pict.setContent(shape);
        Run2 pictureRun = new Run2();
        // The shape goes into a Pict, the Pict goes into a run, and that run follows the bookmark
        // end.
        pictureRun.addTextElement(pict);
        paragraph.addElement(pictureRun);
        section.addElement(paragraph);

        // A table of two rows of two cells; the first cell has a border.
        Table table = new Table();
        table.setTableProps(new TableProperties());
        for (int r = 0; r < 2; r++) {
            TableRow row = new TableRow();
            for (int c = 0; c < 2; c++) {
                TableCell cell = new TableCell();
                TableCellProperties tcPr = new TableCellProperties();
                // Every cell gets its own properties object with a dxa width of 2000, set before
                // the cell joins its row.
                tcPr.setWidthType(TableCellProperties.TCW_TYPE_DXA);
                tcPr.setWidth(2000);
                // Only the cell at row 0, column 0 gets borders, and only its top edge is touched:
                // style 1, width 0.5.
                if (r == 0 && c == 0) {
                    CellBorders borders = new CellBorders();
                    borders.getTop().setStyle(1);
                    borders.getTop().setWidth(0.5);
                    tcPr.setBorders(borders);
                }
                cell.setTcPr(tcPr);
                row.addCell(cell);
            }
            table.addRow(row);
        }
        section.addElement(table);

        SectionProps sectPr = new SectionProps();
        PageSize pageSize = new PageSize();
        pageSize.setWidth(11906);
        pageSize.setHeight(16838);
        sectPr.setPageSize(pageSize);
        section.setSectProps(sectPr);
        section.write(ctx, w, 0, 1);
        w.writeEndElement();

        // Closes w:wordDocument; the body was closed just above.
        w.writeEndElement();
        w.writeEndDocument();
        w.close();
        System.out.println();
    }
}
