/*
 * Holds only SEPARATOR; the private constructor stops instances.
 */
package com.tf.writefilter;

/**
 * Constants shared by the filter.
 */
public final class Constants {
    /** The separator of the path parts in a picture's name. */
    public static final char SEPARATOR = '/';

    private Constants() {
    }
}
