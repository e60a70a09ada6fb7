/*
 * Maps each colour value to its first-seen instance in one static table. valueOf returns that
 * instance, storing the argument when its value is new; the other four methods only call valueOf.
 */
package com.tf.writefilter.xmlmodel;

import java.util.Hashtable;

/**
 * Hands out one shared instance for each colour value, so that colours can be compared with ==.
 * Null stays null.
 */
public final class ColorFactory
{
    private static final Hashtable colors = new Hashtable();

    static
    {
        // Preloaded so that a colour equal to auto or black comes back as Color2.Auto or
        // Color2.DEFAULT_COLOR; for example, valueOf(new Color2(0)) returns DEFAULT_COLOR.
        colors.put(Color2.Auto, Color2.Auto);
        colors.put(Color2.DEFAULT_COLOR, Color2.DEFAULT_COLOR);
    }

    private ColorFactory()
    {
    }

    public static synchronized Color2 valueOf(Color2 color)
    {
        // Hashtable rejects null keys, so null is returned before the lookup.
        if (color == null)
            return null;
        Color2 shared = (Color2) colors.get(color);
        if (shared == null)
        {
            colors.put(color, color);
            shared = color;
        }
        return shared;
    }

    public static Color2 intern(Color2 color)
    {
        return valueOf(color);
    }

    public static Color2 create(Color2 color)
    {
        return valueOf(color);
    }

    public static Color2 getColor(Color2 color)
    {
        return valueOf(color);
    }

    public static Color2 copy(Color2 color)
    {
        return valueOf(color);
    }
}
