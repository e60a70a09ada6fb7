package com.tf.common.awt;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

/**
 * Stand-in for the host's screen helper, which no registry serves: the screen's dots per inch
 * from java.awt, and 96 where there is no display.
 */
public final class ScreenResolution {
    private ScreenResolution() {
    }

    public static int getPixelsPerInch() {
        if (GraphicsEnvironment.isHeadless()) {
            return 96;
        }
        return Toolkit.getDefaultToolkit().getScreenResolution();
    }
}
