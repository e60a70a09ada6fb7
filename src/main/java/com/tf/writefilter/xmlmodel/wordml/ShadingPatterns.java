/*
 * Holds fourteen names, one per code: code 100 gives "solid" and 113 gives "nil". A code outside
 * that range indexes out of bounds.
 */
package com.tf.writefilter.xmlmodel.wordml;

/**
 * w:shd pattern names for the pattern codes 100 to 113, indexed by code - 100.
 */
public interface ShadingPatterns {
    String[] PATTERN_NAMES = { "solid", "horz-stripe", "vert-stripe", "reverse-diag-stripe", "diag-stripe",
        "horz-cross", "diag-cross", "thin-horz-stripe", "thin-vert-stripe", "thin-reverse-diag-stripe",
        "thin-diag-stripe", "thin-horz-cross", "thin-diag-cross", "nil" };
}
