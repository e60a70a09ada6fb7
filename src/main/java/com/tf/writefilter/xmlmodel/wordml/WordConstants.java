package com.tf.writefilter.xmlmodel.wordml;

/**
 * Value names of the run properties.
 */
public interface WordConstants {
    /** w:vertAlign values, indexed by the VERT_ALIGN_ codes 0 to 2. */
    String[] VERT_ALIGN_VALUES = { "baseline", "superscript", "subscript" };

    /** w:u values, indexed by underline code 0 to 17; 0 is "none". */
    String[] UNDERLINE_VALUES = { "none", "single", "words", "double", "thick", "dotted", "dotted-heavy",
        "dash", "dashed-heavy", "dash-long", "dash-long-heavy", "dot-dash", "dash-dot-heavy",
        "dot-dot-dash", "dash-dot-dot-heavy", "wave", "wavy-heavy", "wavy-double" };
}
