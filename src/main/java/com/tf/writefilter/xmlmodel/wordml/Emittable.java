/*
 * Holds one shared lookup table in which the array position is the number format code and the
 * entry is the name written for it. As an interface constant the array is implicitly public,
 * static and final, and implementing classes can use it unqualified.
 */
package com.tf.writefilter.xmlmodel.wordml;

/**
 * The number format names of WordML, indexed by number format code (0 "decimal" to 60 "none").
 */
public interface Emittable {
    /**
     * Look up by code: 0 gives "decimal", 23 "bullet" and 60 "none". The array holds 61 names, so
     * a code below 0 or above 60 throws ArrayIndexOutOfBoundsException.
     */
    String[] NUM_FORMAT_NAMES = {
        "decimal", "upper-roman", "lower-roman", "upper-letter", "lower-letter", "ordinal", 
        "cardinal-text", "ordinal-text", "hex", "chicago", "ideograph-digital", 
        "japanese-counting", "aiueo", "iroha", "decimal-full-width", "decimal-half-width", 
        "japanese-legal", "japanese-digital-ten-thousand", "decimal-enclosed-circle", 
        "decimal-full-width2", "aiueo-full-width", "iroha-full-width", "decimal-zero", "bullet", 
        "ganada", "chosung", "decimal-enclosed-fullstop", "decimal-enclosed-paren", 
        "decimal-enclosed-circle-chinese", "ideograph-enclosed-circle", "ideograph-traditional", 
        "ideograph-zodiac", "ideograph-zodiac-traditional", "taiwanese-counting", 
        "ideograph-legal-traditional", "taiwanese-counting-thousand", "taiwanese-digital", 
        "chinese-counting", "chinese-legal-simplified", "chinese-counting-thousand", 
        "chinese-not-impl", "korean-digital", "korean-counting", "korean-legal", 
        "korean-digital2", "hebrew-1", "arabic-alpha", "hebrew-2", "arabic-abjad", 
        "hindi-vowels", "hindi-consonants", "hindi-numbers", "hindi-counting", "thai-letters", 
        "thai-numbers", "thai-counting", "vietnamese-counting", "number-in-dash", 
        "russian-lower", "russian-upper", "none"
    };
}
