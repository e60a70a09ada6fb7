/*
 * Turns a color into a WordML color string: one of sixteen fixed names when the RGB value matches
 * exactly, otherwise a #rrggbb hex string. The name table is filled lazily on the first
 * nameOf(Color) call. The int overloads build a Color and delegate to that call.
 */
package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.Debug;

import java.awt.Color;
import java.util.Hashtable;

/**
 * Class to map java.awt.Colors to WordML color names.
 */
class ColorNameMap {
    private ColorNameMap() {
    }
    
    /**
     * Keyed by Color, whose equality compares the packed ARGB value, so any Color with the same
     * RGB and full alpha finds its name.
     */
    private static Hashtable colorNames = new Hashtable(16);
    
    private static boolean initialized = false;
    
    // initialize the color map
    private static void initNames() {
        if (initialized) {
            return;
        }
        
        colorNames.put(new Color(0x000000), "black");   // black    0 0 0
        colorNames.put(new Color(0x000080), "navy");    // navy     0 0 128
        colorNames.put(new Color(0x800000), "maroon");  // maroon   128 0 0
        colorNames.put(new Color(0x808000), "olive");   // olive    128 128 0
        colorNames.put(new Color(0x008000), "green");   // green    0 128 0
        colorNames.put(new Color(0x008080), "teal");    // teal     0 128 128        
        colorNames.put(new Color(0x0000FF), "blue");    // blue     0 0 255
        colorNames.put(new Color(0x808080), "gray");    // gray     128 128 128
        colorNames.put(new Color(0xFF0000), "red");     // red      255 0 0
        colorNames.put(new Color(0x800080), "purple");  // purple   128 0 128
        colorNames.put(new Color(0xFF00FF), "fuchsia"); // fuchsia  255 0 255
        colorNames.put(new Color(0xFFFF00), "yellow");  // yellow   255 255 0
        colorNames.put(new Color(0x00FF00), "lime");    // lime     0 255 0
        colorNames.put(new Color(0x00FFFF), "aqua");    // aqua     0 255 255  
        colorNames.put(new Color(0xC0C0C0), "silver");  // silver   192 192 192
        colorNames.put(new Color(0xFFFFFF), "white");   // white    255 255 255 
        
        initialized = true;
    }
    
    public static String nameOf(Color color) {
        if(!initialized) {
            // Initialization runs under the table's lock, and the flag check inside initNames
            // makes a second caller that gets here return at once.
            synchronized(colorNames) {
                initNames();
            }
        }
        if(colorNames.containsKey(color)) {
            return (String) colorNames.get(color);
        }
        else {
            return toHexString(color);
        }
    }
    
    public static String nameOf(int rgb)
    {
        if(Debug.ENABLED) {
            Debug.check(ColorUtil.isValidRgbInt(rgb),
            			"Invalid RGB value...", true);
        }
        // new Color(int) ignores the top byte and sets full alpha, so 0x0000FF maps to blue.
        return nameOf(new Color(rgb));            
    }
    
    public static String nameOf(int r, int g, int b)
    {
        if(Debug.ENABLED) {
            Debug.check(ColorUtil.isValidRgb(r, g, b),
						"Invalid RGB value...", true);
        }
        return nameOf(new Color(r, g, b));            
    }
    
    private static String toHexString(Color color) {
        // getRGB puts alpha in the top byte, so a fully opaque color gives eight hex digits and
        // substring(2, 8) drops the alpha; for example 0x123456 gives ff123456, then #123456.
        return "#" + Integer.toHexString(color.getRGB()).substring(2, 8);
    }
}
