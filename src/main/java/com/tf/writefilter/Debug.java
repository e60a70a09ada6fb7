/*
 * The many differently named check methods all lead into check(condition, message, trace), which
 * tests the single switch and then calls report. print and its aliases write plain lines under the
 * same switch.
 */
package com.tf.writefilter;

/**
 * The debug switch and its checks. The switch is off by default and is turned on with the system
 * property "writefilter.debug"; every flag spelling below reads that one switch. A check reports a
 * failed condition on standard error while the switch is on and never throws, so output goes on.
 */
public final class Debug {
    /**
     * Read once at class load; the other three names copy this value, so they can never disagree.
     */
    public static final boolean enabled = Boolean.getBoolean("writefilter.debug");
    public static final boolean ENABLED = enabled;
    public static final boolean on = enabled;
    public static final boolean DEBUG = enabled;

    private Debug() {
    }

    public static void check(boolean condition) {
        check(condition, null, false);
    }

    public static void check(boolean condition, String message) {
        check(condition, message, false);
    }

    public static void check(boolean condition, boolean trace) {
        check(condition, null, trace);
    }

    /**
     * Reports a failed condition with its message, and the caller's stack when trace is true.
     */
    public static void check(boolean condition, String message, boolean trace) {
        // Nothing is built or printed while the switch is off or the condition holds. A null
        // message gives just "check failed".
        if (enabled && !condition) {
            report("check failed" + (message == null ? "" : ": " + message), trace);
        }
    }

    public static void assertTrue(boolean condition) {
        check(condition, null, false);
    }

    public static void assertTrue(boolean condition, String message) {
        check(condition, message, false);
    }

    public static void assertTrue(boolean condition, boolean trace) {
        check(condition, null, trace);
    }

    public static void assertTrue(boolean condition, String message, boolean trace) {
        check(condition, message, trace);
    }

    public static void assertion(boolean condition, boolean trace) {
        check(condition, null, trace);
    }

    public static void assertion(boolean condition, String message, boolean trace) {
        check(condition, message, trace);
    }

    public static void assert_false_releaseThrow(boolean condition, boolean trace) {
        check(condition, null, trace);
    }

    public static void assert_false_releaseThrow(boolean condition, String message, boolean trace) {
        check(condition, message, trace);
    }

    public static void verify(boolean condition) {
        check(condition, null, false);
    }

    public static void verify(boolean condition, String message) {
        check(condition, message, false);
    }

    public static void ensure(boolean condition) {
        check(condition, null, false);
    }

    public static void expect(boolean condition) {
        check(condition, null, false);
    }

    public static void trace(String message) {
        print(message);
    }

    public static void log(String message) {
        print(message);
    }

    /**
     * Unlike report, print tests the switch itself, so trace and log print nothing while it is
     * off.
     */
    public static void print(String message) {
        if (enabled) {
            System.err.println(message);
        }
    }

    /**
     * Package-private and ungated: the caller decides whether to report, which lets Assertions use
     * it under its own switch. With trace, the Throwable is printed with its stack to standard
     * error rather than thrown, so the trace also shows the check frames above the caller.
     */
    static void report(String message, boolean trace) {
        if (trace) {
            new Throwable(message).printStackTrace();
        } else {
            System.err.println(message);
        }
    }
}
