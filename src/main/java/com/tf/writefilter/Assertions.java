/*
 * Holds an assertion switch of its own; failed checks print a message, or a stack trace, on
 * standard error through Debug.report and never throw.
 */
package com.tf.writefilter;

/**
 * The assertions switch, separate from Debug's. It is off by default and is turned on with the
 * system property "writefilter.assertions". A check reports a failed condition on standard error
 * while the switch is on and never throws.
 */
public final class Assertions {
    /**
     * Read once when the class loads, so setting the property later changes nothing.
     * Boolean.getBoolean is true only for the text "true", in any case.
     */
    public static final boolean ENABLED = Boolean.getBoolean("writefilter.assertions");

    private Assertions() {
    }

    public static void check(boolean condition, String message) {
        check(condition, message, false);
    }

    /**
     * Reports a failed condition with its message, and the caller's stack when trace is true.
     */
    public static void check(boolean condition, String message, boolean trace) {
        // Debug.report does not test Debug's switch, so these reports depend only on ENABLED. A
        // null message gives just "assertion failed".
        if (ENABLED && !condition) {
            Debug.report("assertion failed" + (message == null ? "" : ": " + message), trace);
        }
    }

    public static void assertTrue(boolean condition, String message) {
        check(condition, message, false);
    }

    public static void assertTrue(boolean condition, String message, boolean trace) {
        check(condition, message, trace);
    }

    public static void assertState(boolean condition) {
        check(condition, "bad state", false);
    }
}
