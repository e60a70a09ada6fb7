package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.Debug;

import java.awt.Color;
import java.util.Hashtable;

/**
 * For WordML color string parsing (conversion to the corresponding 
 * java.awt.Color instance). 
 */
class ColorParser {
    private ColorParser() {
    }
    
    /**
     * Keys are lowercase names mapping back to the same 16 colors that ColorNameMap names.
     */
    private static Hashtable colorsByName = new Hashtable(16);
    
    private static boolean initialized = false;
    
    // initialize the color map
    private static void initColors() {
        if (initialized) {
            return;
        }
        
        colorsByName.put("black", new Color(0x000000));// black    0 0 0        
        colorsByName.put("navy", new Color(0x000080));// navy     0 0 128 
        colorsByName.put("maroon",  new Color(0x800000));// maroon   128 0 0 
        colorsByName.put("olive",  new Color(0x808000));// olive    128 128 0 
        colorsByName.put("green",  new Color(0x008000));// green    0 128 0 
        colorsByName.put("teal",  new Color(0x008080));// teal     0 128 128 
        colorsByName.put("blue",  new Color(0x0000FF));// blue     0 0 255 
        colorsByName.put("gray",  new Color(0x808080));// gray     128 128 128 
        colorsByName.put("red",  new Color(0xFF0000));// red      255 0 0 
        colorsByName.put("purple",  new Color(0x800080));// purple   128 0 128 
        colorsByName.put("fuchsia",  new Color(0xFF00FF));// fuchsia  255 0 255 
        colorsByName.put("yellow",  new Color(0xFFFF00));// yellow   255 255 0 
        colorsByName.put("lime",  new Color(0x00FF00));// lime     0 255 0 
        colorsByName.put("aqua",  new Color(0x00FFFF));// aqua     0 255 255  
        colorsByName.put("silver",  new Color(0xC0C0C0));// silver   192 192 192 
        colorsByName.put("white",  new Color(0xFFFFFF));// white    255 255 255 
        
        initialized = true;
    }
    
    /**
     * Safely parses the specified WordML color string into its corresponding
     * java.awt.Color instance. If color is unrecognized, or if color is "auto,"
     * the method returns null.
     * 
     * @param color wordML color name.
     * 
     * @return the converted java.awt.Color instance, or null if the specified 
     *         string represents an unfamiliar name or 'auto'.
     */
    public static Color parseColor(String color) {
        if(!initialized) {
            // Initialization is lazy and locked on the map; initColors rechecks the flag so the
            // map is filled only once.
            synchronized(colorsByName) {
                initColors();
            }
        }
        // Null and unrecognised strings return null. Valid forms are lowercase names, "auto",
        // "#rgb", "#rrggbb", and bare hex in the range 0 to FFFFFF.
        if (!isColorString(color)) {
            return null;
        }
        // "auto" passes validation but has no fixed color, so it also returns null.
        if ("auto".equalsIgnoreCase(color)) {
            return null;
        }
        
        // the color name is now known to be valid
        String colorStr = color.toLowerCase();
        if(Debug.ENABLED) {
            Debug.check(isColorString(colorStr),
            			"Invalid Word color string... : " + colorStr, true);
        }
        
         // is it one of the named colors?
        if(colorsByName.containsKey(colorStr)) {
            return (Color)colorsByName.get(colorStr);
        }
        
        // parse the string as a hex value (including the #)
        return parseHex(colorStr);               
    }
    
    // utility for hex parsing
    private static Color parseHex(String colorStr) {
        colorStr = colorStr.toLowerCase();
        String colorSubStr;
        
        // Only "#rgb", "#rrggbb" and bare six-digit hex are converted. Bare hex of another length,
        // such as "ff", passes validation but returns null here.
        if (colorStr.length() == 4 && colorStr.charAt(0) == '#') {
             // first control char is already known to be a '#'
             // example colorStr = "#f00"
            colorSubStr  = String.valueOf(colorStr.charAt(1));
            String colorSubStr2 = String.valueOf(colorStr.charAt(2));
            String colorSubStr3 = String.valueOf(colorStr.charAt(3));
            
            // the following lines replaces, for example, "#f00" by "#ff0000"
            colorSubStr += colorSubStr;
            colorSubStr2 += colorSubStr2;
            colorSubStr3 += colorSubStr3;
            colorSubStr = colorSubStr + colorSubStr2 + colorSubStr3;
            // Example: "#f00" becomes "ff0000", which is 0xFF0000.
            return new Color(Integer.parseInt(colorSubStr, 16));
        }
        else if (colorStr.length() == 7) {
             // first control char is already known to be a '#'
             // example colorStr = "#ff0000"
             // the next line removes the '#'
            colorSubStr = colorStr.substring(1, 7);
            return new Color(Integer.parseInt(colorSubStr, 16));
        }
        else if (colorStr.length() == 6) {
            // A bare six-digit value has no '#'. Example: "00ff00" gives 0x00FF00.
            return new Color(Integer.parseInt(colorStr, 16));
        }
        
        return null;
    }
    
    // utility for checking color name validity
    private static boolean isColorString(String color) {
        if (color == null) {
            return false;
        }
        
        if ("auto".equalsIgnoreCase(color)) {
        	return true;
        }
        
        if (colorsByName.containsKey(color)) {
            return true;
        }
        
        // Word's hex color notation includes the '#', and has either three
        // or six hex digits
        if ((color.length() == 4) && (color.charAt(0) == '#') &&
            isHexDigits(color.substring(1, 4))) {
            return true;
        }
        
        // '#' followed by six hex digits
        if ((color.length() == 7) && (color.charAt(0) == '#') && 
            isHexDigits(color.substring(1, 7))) {
            return true;
        }
        
        // word color value is neither a named color, nor a hex value--check
        // if it's a raw color value
        try {
            // parseInt accepts a leading '-', so "-1" parses and is then rejected by the range
            // check. Values too large for an int, such as "123456789", throw and fall through to
            // false.
            int rawVal = Integer.parseInt(color, 16);
            if (rawVal >= 0x000000 && rawVal <= 0xFFFFFF) {
                return true;
            }
            else {
                return false;
            }
        }
        catch (NumberFormatException ex) {
            // not a number
        }
        
        return false;
    }
    
    private static boolean isHexDigits(String str) {
        str = str.toLowerCase();
        for (int i = 0; i < str.length(); i++) {
            if (!isHexChar(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
    
    // utility to determine if given char could be found among the chars represented
    // in hex
    private static boolean isHexChar(char character) {
        // Character.isDigit also accepts non-ASCII Unicode digits.
        if(Character.isDigit(character)) {
            return true;
        }
        
        if((character >= 'a' && character <= 'f') ||
           (character >= 'A' && character <= 'F')) {
            return true;
        }
        return false;
    }
}
