/*
 * Reuses CellMargins unchanged, only passing the per-cell element name to the protected
 * constructor.
 */
package com.tf.writefilter.xmlmodel.wordml;

/**
 * w:tcMar, the margins of one cell: the same margins as w:tblCellMar under the cell's element name.
 */
public class CellMargins2 extends CellMargins {
    public CellMargins2() {
        super("w:tcMar");
    }
}
