package com.tf.writefilter.xmlmodel.wordml;

/**
 * Value names of the table properties.
 */
public interface BorderContainer {
    /** Edge names, indexed 0 top, 1 left, 2 bottom, 3 right. */
    String[] EDGE_NAMES = { "top", "left", "bottom", "right" };

    /** w:type names of a width, indexed by width type: 0 nil, 1 auto, 2 pct, 3 dxa. */
    String[] WIDTH_TYPES = { "nil", "auto", "pct", "dxa" };

    /** w:jc values of a table or row, indexed 1 to 3; 0 is never written. */
    String[] JUSTIFICATION_VALUES = { "left", "left", "center", "right" };

    /** w:tblLayout types, indexed 0 auto-fit, 1 fixed. */
    String[] LAYOUT_VALUES = { "AutoFit", "Fixed" };

    /** w:horzAnchor values, indexed 0 text, 1 margin, 2 page. */
    String[] HORZ_ANCHOR_VALUES = { "text", "margin", "page" };
}
