/*
 * Checks table markup, above all how Table builds its w:tblGrid: from a grid set in advance, from
 * cell widths, or from each row's column boundary positions. Rows that do not cover the whole grid
 * get gridSpan, gridBefore and gridAfter. Marker rows and cells write aml:annotation elements in
 * their own place among rows and cells, without adding grid columns. The remaining tests cover the
 * order and spelling of table, row and cell properties, and normalizing table properties against a
 * table style.
 */
package com.tf.writefilter.xmlmodel.wordml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.tf.writefilter.xmlmodel.Color2;
import com.tf.writefilter.xmlmodel.XmlOut;

public class TableTest {

    /**
     * Builds a cell whose only property is a dxa width and which has no blocks, so it writes its
     * tcPr followed by an empty w:p/.
     */
    private static TableCell cell(int width) {
        TableCell cell = new TableCell();
        TableCellProperties tcPr = new TableCellProperties();
        tcPr.setWidthType(TableCellProperties.TCW_TYPE_DXA);
        tcPr.setWidth(width);
        cell.setTcPr(tcPr);
        return cell;
    }

    private static TableRow row(int[] widths) {
        TableRow row = new TableRow();
        for (int i = 0; i < widths.length; i++) {
            row.addCell(cell(widths[i]));
        }
        return row;
    }

    @Test
    public void tableDerivesItsGridFromRowsOfUnequalCellWidths() throws Exception {
        Table table = new Table();
        table.setTableProps(new TableProperties());
        table.addRow(row(new int[] { 1000, 2000 }));
        table.addRow(row(new int[] { 3000 }));
        String xml = XmlOut.write(table);
        // The first row fixes two columns, 1000 and 2000. The second row's single 3000 cell covers
        // both and is written with gridSpan 2. Empty table properties write no tblPr.
        assertEquals("<w:tbl><w:tblGrid><w:gridCol w:w=\"1000\"></w:gridCol><w:gridCol w:w=\"2000\"></w:gridCol>"
                + "</w:tblGrid><w:tr><w:tc><w:tcPr><w:tcW w:w=\"1000\" w:type=\"dxa\"></w:tcW></w:tcPr><w:p/></w:tc>"
                + "<w:tc><w:tcPr><w:tcW w:w=\"2000\" w:type=\"dxa\"></w:tcW></w:tcPr><w:p/></w:tc></w:tr>"
                + "<w:tr><w:tc><w:tcPr><w:tcW w:w=\"3000\" w:type=\"dxa\"></w:tcW>"
                + "<w:gridSpan w:val=\"2\"></w:gridSpan></w:tcPr><w:p/></w:tc></w:tr></w:tbl>", xml);
    }

    @Test
    public void rowPositionsMapOntoTheGridAsGridBeforeSpanAndGridAfter() throws Exception {
        Table table = new Table();
        table.setTableProps(new TableProperties());
        // Boundaries 0, 100, 200 and 300 give three grid columns of 100 each.
        TableRow wide = row(new int[] { 100, 100, 100 });
        wide.setGridColPositions(bounds(new int[] { 0, 100, 200, 300 }));
        TableRow narrow = row(new int[] { 100 });
        // This row runs from 100 to 200, so it misses one column at each end. The expected output
        // has gridBefore 1 and gridAfter 1, with wBefore and wAfter of 100 each.
        narrow.setGridColPositions(bounds(new int[] { 100, 200 }));
        table.addRow(wide);
        table.addRow(narrow);
        String xml = XmlOut.write(table);
        assertTrue(xml, xml.contains("<w:tblGrid><w:gridCol w:w=\"100\"></w:gridCol><w:gridCol w:w=\"100\"></w:gridCol>"
                + "<w:gridCol w:w=\"100\"></w:gridCol></w:tblGrid>"));
        assertTrue(xml, xml.contains("<w:trPr><w:gridBefore w:val=\"1\"></w:gridBefore><w:gridAfter w:val=\"1\"></w:gridAfter>"
                + "<w:wBefore w:w=\"100\" w:type=\"dxa\"></w:wBefore><w:wAfter w:w=\"100\" w:type=\"dxa\"></w:wAfter></w:trPr>"));
    }

    /**
     * The timeout fails the test if writing does not finish within ten seconds.
     */
    @Test(timeout = 10000)
    public void rowsWithoutPositionsAndRowsWithTooFewSpanTheGridOnce() throws Exception {
        Table table = new Table();
        table.setTableProps(new TableProperties());
        TableRow first = row(new int[] { 100, 100 });
        first.setGridColPositions(bounds(new int[] { 0, 100, 200 }));
        TableRow marked = new TableRow();
        marked.addCell(new BlockElement());
        marked.addCell(cell(100));
        marked.addCell(cell(200));
        // There are only two boundaries for a row with two width cells. The expected row holds the
        // marker and one cell of width 200 that spans both grid columns.
        marked.setGridColPositions(bounds(new int[] { 0, 200 }));
        table.addRow(first);
        table.addRow(marked);
        // A row with no positions set is written with its cells as given, without span or
        // before/after entries.
        table.addRow(row(new int[] { 100, 100 }));
        String xml = XmlOut.write(table);
        assertTrue(xml, xml.contains("<w:tr><aml:annotation w:type=\"Word.Comment.Start\"></aml:annotation>"
                + "<w:tc><w:tcPr><w:tcW w:w=\"200\" w:type=\"dxa\"></w:tcW><w:gridSpan w:val=\"2\"></w:gridSpan></w:tcPr><w:p/></w:tc></w:tr>"));
        assertTrue(xml, xml.endsWith("<w:tr><w:tc><w:tcPr><w:tcW w:w=\"100\" w:type=\"dxa\"></w:tcW></w:tcPr><w:p/></w:tc>"
                + "<w:tc><w:tcPr><w:tcW w:w=\"100\" w:type=\"dxa\"></w:tcW></w:tcPr><w:p/></w:tc></w:tr></w:tbl>"));
    }

    /**
     * Turns an int array of column boundaries into GridBounds of boxed Integers, keeping the given
     * order.
     */
    private static GridBounds bounds(int[] positions) {
        GridBounds bounds = new GridBounds();
        for (int i = 0; i < positions.length; i++) {
            bounds.add(new Integer(positions[i]));
        }
        return bounds;
    }

    @Test
    public void presetGridIsWrittenAsGivenAndMarkersKeepTheirPlace() throws Exception {
        Table table = new Table();
        TableProperties props = new TableProperties();
        props.setJustification(2);
        props.setLayout(1);
        table.setTableProps(props);
        // A preset grid is written as given, and the 1200 cell below gets no gridSpan against it.
        table.setGridColumns(new int[] { 500, 700 });
        // This marker row is written as a Word.Comment.End annotation between the grid and the
        // first w:tr.
        table.addRow(new EmptyCellTwo());
        TableRow row = new TableRow();
        row.addCell(new BlockElement());
        row.addCell(cell(1200));
        TableProperties2 exceptions = new TableProperties2();
        exceptions.setJustification(3);
        // Row-level exceptions are written as w:tblPrEx at the start of the row, before the cell
        // marker. 3 is expected as right, while the table's own 2 is center and layout 1 is Fixed.
        row.setTableProperties(exceptions);
        table.addRow(row);
        assertEquals("<w:tbl><w:tblPr><w:jc w:val=\"center\"></w:jc><w:tblLayout w:type=\"Fixed\"></w:tblLayout></w:tblPr>"
                + "<w:tblGrid><w:gridCol w:w=\"500\"></w:gridCol><w:gridCol w:w=\"700\"></w:gridCol></w:tblGrid>"
                + "<aml:annotation w:type=\"Word.Comment.End\"></aml:annotation>"
                + "<w:tr><w:tblPrEx><w:jc w:val=\"right\"></w:jc></w:tblPrEx>"
                + "<aml:annotation w:type=\"Word.Comment.Start\"></aml:annotation>"
                + "<w:tc><w:tcPr><w:tcW w:w=\"1200\" w:type=\"dxa\"></w:tcW></w:tcPr><w:p/></w:tc></w:tr></w:tbl>",
                XmlOut.write(table));
    }

    @Test
    public void tableStartingWithABookmarkRowAndACellMarkerDerivesItsGrid() throws Exception {
        Table table = new Table();
        table.setTableProps(new TableProperties());
        // A bookmark marker comes before any real row. The grid is still derived from the
        // following row, giving one 800 column.
        table.addRow(new EmptyCellThree());
        TableRow row = new TableRow();
        row.addCell(new BlockElement());
        row.addCell(cell(800));
        table.addRow(row);
        String xml = XmlOut.write(table);
        assertTrue(xml, xml.contains("<w:tblGrid><w:gridCol w:w=\"800\"></w:gridCol></w:tblGrid>"
                + "<aml:annotation w:type=\"Word.Bookmark.Start\"></aml:annotation><w:tr>"
                + "<aml:annotation w:type=\"Word.Comment.Start\"></aml:annotation><w:tc>"));
    }

    @Test
    public void cellWritesItsPropertiesAndBlocksOrAnEmptyParagraph() throws Exception {
        TableCell cell = cell(1500);
        TableCellProperties tcPr = cell.getTcPr();
        CellBorders borders = new CellBorders();
        borders.getTop().setStyle(1);
        borders.getInsideH().setWidth(1);
        tcPr.setBorders(borders);
        Shading shading = new Shading();
        shading.setFill(new Color2(0xFFFF00));
        tcPr.setShading(shading);
        CellMargins2 margins = new CellMargins2();
        margins.setLeft(50);
        tcPr.setMargins(margins);
        String xml = XmlOut.write(cell);
        // Style 1 gives single on top, and width 1 on insideH gives sz 8. Only the sides that were
        // touched are written.
        assertTrue(xml, xml.contains("<w:tcBorders><w:top w:val=\"single\"></w:top><w:insideH w:sz=\"8\"></w:insideH></w:tcBorders>"));
        assertTrue(xml, xml.contains("<w:tcMar><w:left w:w=\"50\" w:type=\"dxa\"></w:left></w:tcMar>"));
        assertTrue(xml, xml.contains("w:fill=\"FFFF00\""));
        // With no blocks the cell closes with an empty w:p/, so it is not left without a
        // paragraph.
        assertTrue(xml, xml.endsWith("<w:p/></w:tc>"));
        cell.addElement(new Paragraph());
        // Once a block is added, it is written in place of the empty paragraph.
        assertTrue(XmlOut.write(cell).endsWith("</w:tcPr><w:p></w:p></w:tc>"));
    }

    @Test
    public void tablePropertiesWriteBordersMarginsAndWidthInSchemaOrder() throws Exception {
        TableProperties props = new TableProperties();
        props.setStyle("Grid");
        // Width type 3 is written as dxa.
        props.setWidthType(3);
        props.setWidthValue(5000);
        TableBorders borders = new TableBorders();
        // This sets the four outer sides, so top, left, bottom and right each get sz 8. insideH,
        // set to 0.5 below, gets sz 4, and insideV is not written.
        borders.setWidth(1);
        borders.insideH.setWidth(0.5);
        props.setBorders(borders);
        CellMargins margins = new CellMargins();
        margins.setTop(20);
        props.setCellMargins(margins);
        // The expected order is tblStyle, tblW, tblBorders, tblCellMar.
        assertEquals("<w:tblPr><w:tblStyle w:val=\"Grid\"></w:tblStyle><w:tblW w:w=\"5000\" w:type=\"dxa\"></w:tblW>"
                + "<w:tblBorders><w:top w:sz=\"8\"></w:top><w:left w:sz=\"8\"></w:left><w:bottom w:sz=\"8\"></w:bottom>"
                + "<w:right w:sz=\"8\"></w:right><w:insideH w:sz=\"4\"></w:insideH></w:tblBorders>"
                + "<w:tblCellMar><w:top w:w=\"20\" w:type=\"dxa\"></w:top></w:tblCellMar></w:tblPr>", XmlOut.write(props));
    }

    @Test
    public void tablePropertiesEqualToTheirStylesAreDroppedByNormalizing() throws Exception {
        TableStyle style = new TableStyle();
        style.setStyleId("Grid");
        TableProperties styleProps = new TableProperties();
        styleProps.setJustification(2);
        style.setTableProperties(styleProps);
        TableProperties props = new TableProperties();
        props.setParent(style);
        props.setJustification(2);
        props.setLayout(1);
        // Justification 2 equals the parent style's and is dropped; layout 1 has no counterpart
        // and stays as Fixed.
        props.normalize();
        assertEquals("<w:tblPr><w:tblLayout w:type=\"Fixed\"></w:tblLayout></w:tblPr>", XmlOut.write(props));
        String xml = XmlOut.write(style);
        assertTrue(xml, xml.startsWith("<w:style w:type=\"table\" w:styleId=\"Grid\">"));
        // The style's own properties are not touched by normalizing and still carry jc center.
        assertTrue(xml, xml.endsWith("<w:tblPr><w:jc w:val=\"center\"></w:jc></w:tblPr></w:style>"));
    }

    @Test
    public void rowAndCellPropertiesWriteTheirParts() throws Exception {
        TableRowProperties trPr = new TableRowProperties();
        trPr.setCantSplit(true);
        trPr.setTrHeightValue(400);
        trPr.setTrHeightRule(1);
        trPr.setTblHeader(true);
        trPr.setJc(3);
        String xml = XmlOut.write(trPr);
        // cantSplit comes first in trPr, and jc 3 is written as right.
        assertTrue(xml, xml.startsWith("<w:trPr><w:cantSplit"));
        assertTrue(xml, xml.contains("<w:jc w:val=\"right\"></w:jc>"));
        TableCellProperties tcPr = new TableCellProperties();
        tcPr.setGridSpan(2);
        tcPr.setVAlign(1);
        tcPr.setNoWrap(true);
        tcPr.setCnfStyle("100000000000");
        // Setting null removes the earlier cnfStyle, so no w:cnfStyle is written.
        tcPr.setCnfStyle(null);
        xml = XmlOut.write(tcPr);
        assertTrue(xml, !xml.contains("w:cnfStyle"));
        assertTrue(xml, xml.contains("<w:gridSpan w:val=\"2\"></w:gridSpan>"));
        // vAlign 1 is written as center.
        assertTrue(xml, xml.contains("<w:vAlign w:val=\"center\"></w:vAlign>"));
    }
}
