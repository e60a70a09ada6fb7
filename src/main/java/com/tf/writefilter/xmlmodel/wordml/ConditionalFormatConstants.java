/*
 * Shared codes: ARRAY and COMPOSITE kinds, cell types as distinct single bits (1, 2, 4), and
 * string flags for odd, even and first rows.
 */
package com.tf.writefilter.xmlmodel.wordml;

public interface ConditionalFormatConstants {
    public static final int ARRAY = 0x01;

    public static final int COMPOSITE = 0x02;

    public static final int CELL_TYPE_OTHER = 0x01;

    public static final int CELL_TYPE_NUMBER = 0x02;

    public static final int CELL_TYPE_LETTER = 0x04;

    public static final String FLAG_BAND_ROW_ODD = "odd";

    public static final String FLAG_BAND_ROW_EVEN = "even";

    public static final String FLAG_FIRST_ROW = "first";
}
