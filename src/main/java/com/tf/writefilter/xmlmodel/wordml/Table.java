package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.UnitConverter;
import com.tf.writefilter.xmlmodel.XmlModelException;

/**
 * Writes w:tbl with its properties and grid. The grid is derived from the rows unless gridColumns
 * was set.
 */
public class Table implements ElementWriter {

    TableProperties tableProps = null;
    ElementList2 rows = new ElementList2();
    int[] gridColumns = null;
    private boolean startFragment = false;
    private boolean endFragment = false;

    public void addRow(TableRowElement row) {
        rows.addElement(row);
    }

    public TableRow getRow(int index) {
        // Returns null past the end. A negative index is passed straight to getElementAt.
        if (index > rows.size() - 1) {
            return null;
        }

        return (TableRow) rows.getElementAt(index);
    }

    public TableRow getLastRow() {
        // Expects at least one row; with none the index is -1.
        return (TableRow) rows.getElementAt(rows.size() - 1);
    }

    public int getRowCount() {
        return rows.size();
    }

    public void setTableProps(TableProperties props) {
        tableProps = props;
    }

    public TableProperties getTableProps() {
        return this.tableProps;
    }

    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {

        // The StartFragment instruction goes before w:tbl, and EndFragment goes after its end tag.
        if (startFragment) {
            writer.writeProcessingInstruction("StartFragment");
        }

        writer.writeStartElement("w:tbl");

        if (Debug.enabled) {
            Debug.check(this.tableProps != null, "The table property isn't initialized.(null)", true);
        }

        if (this.tableProps != null) {
            this.tableProps.write(context, writer);
        }

        // Preset columns are written as given, and rows then write without grid bounds.
        if (this.gridColumns != null) {

            writeGrid(writer, this.gridColumns);

            for (int i = 0; i < rows.size(); i++) {
                TableRowElement row = rows.getElementAt(i);
                row.write(context, writer);
            }

        } else {

            GridBounds gridbounds = new GridBounds();

            // The first row that is not a marker decides the grid source for the whole table.
            TableRow first = null;
            for (int i = 0; i < rows.size() && first == null; i++) {
                if (!rows.getElementAt(i).isEmpty()) {
                    first = (TableRow) rows.getElementAt(i);
                }
            }
            if (first != null && first.getGridColPositions() != null) {
                // The writeGridFrom... methods store gridColumns, so a later write on this
                // table takes the preset branch above.
                this.collectGridFromStart(gridbounds);
                writeGridFromBoundsOffset(writer, gridbounds);
            } else {
                this.collectGridFromWidths(gridbounds);
                writeGridFromBounds(writer, gridbounds);
            }

            for (int i = 0; i < rows.size(); i++) {
                TableRowElement rowElement = rows.getElementAt(i);
                rowElement.writeXml(context, writer, gridbounds);
            }
        }

        writer.writeEndElement(); // end table

        if (endFragment) {
            writer.writeProcessingInstruction("EndFragment");
        }
    }

    /**
     * Collects the gridbounds for the table from the grid column positions
     * of its non-empty rows, as a sorted list without duplicates.
     *
     *@param  gridbounds  The gridbounds to collect.
     */
    public void collectGridFromStart(GridBounds gridbounds) {

        // Offset is not reset within a row, so each row's positions must be ascending. Bounds
        // [0,100,300] merged with row [0,200,300] give [0,100,200,300].
        for (int i = 0; i < rows.size(); i++) {

            if (!rows.getElementAt(i).isEmpty()) {
                TableRow row = (TableRow) rows.getElementAt(i);
                int coord = 0;
                int offset = 0;
                if (row.getGridColPositions() == null) {
                    // A non-empty row without positions stops collection and keeps the bounds
                    // gathered so far.
                    return ;
                }
                for (int j = 0; j < row.getGridColPositions().size(); j++) {

                    coord = row.getGridColPositions().get(j);

                    for (; offset < gridbounds.size(); offset++) {
                        int h = gridbounds.get(offset);
                        if (coord < h) {
                            gridbounds.insert(new Integer(coord), offset);
                            break;
                        } else if (coord == h) {
                            break;
                        }
                    }

                    if (offset == gridbounds.size()) {
                        gridbounds.add(new Integer(coord));
                    }
                }
            }
        }
    }


    /**
     * Collects the gridbounds for the table from the summed cell widths
     * of its non-empty rows.  Bounds closer than half a pixel to an
     * existing one are treated as the same bound.
     *
     *@param  gridbounds  The gridbounds to collect.
     */
    public void collectGridFromWidths(GridBounds gridbounds) {

        // Half of the converted unit value is used as the match tolerance. If the conversion gave
        // 15, fudge is 7, and a coord of 1507 reuses bound 1500.
        int fudge = (int) (UnitConverter.convert(3, 1.0F, 0) / 2.0F);

        for (int i = 0; i < rows.size(); i++) {

            if (!rows.getElementAt(i).isEmpty()) {
                TableRow row = (TableRow) rows.getElementAt(i);
                int coord = 0;
                int offset = 0;
                for (int j = 0; j < row.getCellCount(); j++) {
                    // A marker cell has no width and takes no grid column.
                    if (row.getCell(j).isPresent()) {
                        continue;
                    }
                    TableCell cell = (TableCell) row.getCell(j);
                    if (Debug.enabled) {
                        Debug.check(cell.getTcPr().getWidth() != null, true);
                    }
                    // coord is the running sum of widths, i.e. the right edge of cell j with 0
                    // implicit. Widths 1000 and 2000 give bounds 1000 and 3000.
                    coord += cell.getTcPr().getWidth().intValue();
                    for (; offset < gridbounds.size(); offset++) {
                        int h = gridbounds.get(offset);

                        // The tolerance test comes before the ordering test, so a near value never
                        // inserts a second bound.
                        if (coord >= h - fudge && coord <= h + fudge) {
                            break;
                        } else if (coord < h) {
                            gridbounds.insert(new Integer(coord), offset);
                            break;
                        }
                    }

                    if (offset == gridbounds.size()) {
                        gridbounds.add(new Integer(coord));
                    }
                }
            }
        }
    }


    /**
     * Writes the given column widths as the table grid.
     */
    public void writeGrid(XMLStreamWriter writer, int[] dims) throws XMLStreamException {
        writer.writeStartElement("w:tblGrid");
        {
            for (int column : dims) {
                writer.writeStartElement("w:gridCol");
                writer.writeAttribute("w:w", Integer.toString(column));
                writer.writeEndElement();
            }
        }
        writer.writeEndElement();
    }

    /**
     * This writes asumes that all of the bounds are portion of the overall,
     * "0" is implicit.
     */
    public void writeGridFromBounds(XMLStreamWriter writer, GridBounds gridbounds) throws XMLStreamException {

        // Empty bounds write no w:tblGrid and leave gridColumns unchanged.
        if (gridbounds.size() == 0) {
            return ;
        }

        int current = 0;
        int previous = 0;

        this.gridColumns = new int[gridbounds.size()];

        for (int i = 0; i < gridbounds.size(); i++) {

            current = gridbounds.get(i);

            // Each column is the gap to the previous bound. Bounds [1000,3000] give columns
            // [1000,2000].
            gridColumns[i] = current - previous;

            previous = current;
        }

        writeGrid(writer, this.gridColumns);
    }


    /**
     * This writes asumes that all of the bounds are absolute. The first value is
     * the starting offset, but that position is not written to the grid.
     */
    public void writeGridFromBoundsOffset(XMLStreamWriter writer, GridBounds gridbounds) throws XMLStreamException {

        if (gridbounds.size() == 0) {
            return ;
        }

        int current = 0;
        // The first bound is only the start offset. [0,100,200,300] gives columns [100,100,100],
        // and a single bound writes an empty grid.
        int previous = gridbounds.get(0); // first item is the offset

        this.gridColumns = new int[gridbounds.size() - 1];

        for (int i = 1, j = 0; i < gridbounds.size(); i++, j++) {

            current = gridbounds.get(i);

            gridColumns[j] = current - previous;

            previous = current;
        }

        writeGrid(writer, this.gridColumns);
    }


    /**
     * sectProps is ignored here.
     */
    public void write(WriteContext context, XMLStreamWriter writer, SectionProps sectProps)
            throws XMLStreamException, XmlModelException {
        this.write(context, writer);
    }

    public void setStartFragment(boolean startFragment) {
        this.startFragment = startFragment;
    }

    public void setEndFragment(boolean endFragment) {
        this.endFragment = endFragment;
    }

    public int[] getGridColumns() {
        return gridColumns;
    }

    /**
     * Stores the array itself. Passing null makes the next write derive the grid from the rows
     * again.
     */
    public void setGridColumns(int[] gridColumns) {
        this.gridColumns = gridColumns;
    }

}
