/*
 * Stores a colour as one int, with -1 meaning automatic, and renders it in two forms:
 * getColorValue and its aliases for WordML, and toString for VML. equals and hashCode use only
 * that int, which lets ColorFactory share instances by value.
 */
package com.tf.writefilter.xmlmodel;

import com.tf.writefilter.xmlmodel.vml.ColorUtil;

/**
 * An RGB colour, or the automatic colour. Instances are immutable; ColorFactory hands out one
 * shared instance for each value.
 */
public class Color2
{
    /** The automatic colour, written as "auto". */
    public static final Color2 Auto = new Color2();
    public static final Color2 DEFAULT = Auto;
    /** The default colour of a line: black. */
    public static final Color2 DEFAULT_COLOR = new Color2(0);

    /** 0xRRGGBB, or -1 for the automatic colour. */
    private final int rgb;

    private Color2()
    {
        rgb = -1;
    }

    public Color2(int rgb)
    {
        // The mask keeps the low 24 bits, so no public constructor can yield -1: new
        // Color2(0xFF123456) stores 0x123456.
        this.rgb = rgb & 0xFFFFFF;
    }

    public Color2(int r, int g, int b)
    {
        // Each component is cut to 8 bits first: r = 300 becomes 300 & 0xFF = 44, giving 0x2C0000.
        this(((r & 0xFF) << 16) | ((g & 0xFF) << 8) | (b & 0xFF));
    }

    /** The WordML form: "RRGGBB", or "auto". */
    public String getColorValue()
    {
        return rgb < 0 ? "auto" : ColorUtil.toHex(rgb);
    }

    public String getValue()
    {
        return getColorValue();
    }

    public String toHexString()
    {
        return getColorValue();
    }

    /** The VML form: a colour name or "#rrggbb", or "auto". */
    public String toString()
    {
        return rgb < 0 ? "auto" : ColorUtil.toColorString(rgb);
    }

    public boolean equals(Object obj)
    {
        return obj instanceof Color2 && ((Color2) obj).rgb == rgb;
    }

    public int hashCode()
    {
        return rgb;
    }
}
