/*
 * Both methods just call Integer.valueOf, which reuses cached instances for small values such as
 * -128 to 127.
 */
package com.tf.writefilter;

/**
 * Boxed int values for the property tables.
 */
public final class IntValues {
    private IntValues() {
    }

    public static Integer valueOf(int value) {
        return Integer.valueOf(value);
    }

    public static Integer of(int value) {
        return Integer.valueOf(value);
    }
}
