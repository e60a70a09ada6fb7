package com.tf.writefilter.xmlmodel.vml;

import java.awt.Color;

/**
 * Conversions between java.awt.Color values and WordML color strings.
 */
public abstract class ColorUtil {
    /**
     * Converts the specified java.awt.Color instance to the corresponding
     * WordML color name (ex. java.awt.Color.RED to "red").
     * 
     * @param color java.awt.Color instance.
     * 
     * @return the converted WordML color name.
     */
    static public String toColorString(Color color) {
        // The 16 basic colors map to their names; any other color becomes "#rrggbb" in lowercase.
        return ColorNameMap.nameOf(color);
    }

    /**
     * Converts the specified RGB int to the corresponding WordML color name
     * (ex. 0x0000FF to "blue").
     * 
     * @param rgb RGB (0x00RRGGBB) value.
     * 
     * @return the converted WordML color name.
     */
    static public String toColorString(int rgb) {
        return ColorNameMap.nameOf(rgb);
    }

    /**
     * Converts the specified RGB components to the corresponding WordML color name
     * (ex. 0, 0, 255 to "blue").
     * 
     * @param r red intensity
     * @param g green intensity
     * @param b blue intensity
     * 
     * @return the converted WordML color name.
     */
    static public String toColorString(int r, int g, int b) {
        return ColorNameMap.nameOf(r, g, b);
    }
    
    /**
     * Converts the specified WordML color string to the corresponding
     * java.awt.Color instance (ex. "red" to java.awt.Color.RED).
     * 
     * @param color wordML color name.
     * 
     * @return the converted java.awt.Color instance.
     */
    static public java.awt.Color parseColor(String color) {
    	return ColorParser.parseColor(color);
    }
    
    /**
     * Converts a 24-bit RGB value to a hex string in the form expected by Word.
     * 
     * @param rgbValue a 24-bit color value
     * 
     * @return a hex string in the form expected by Word (format is 6 hex digits
     *         in the form RRGGBB)
     */
    static public String toHex(int rgbValue) {
        // Color(int) ignores the top 8 bits and is always opaque.
        return toHex(new Color(rgbValue));
    }

    /**
     * Converts a color value to a hex string in the form expected by Word.
     * 
     * @param color the color value to be converted
     * 
     * @return a hex string in the form expected by Word (format is 6 hex digits
     *         in the form RRGGBB)
     */
    static public String toHex(Color color) {
        // getRGB puts alpha in the top byte; it is set to FF so that there are always 8 digits, and
        // substring(2) drops it. Example: 0x00FF80 gives 0xFF00FF80, then "ff00ff80", then "00FF80".
        String hex = Integer.toHexString(color.getRGB() | 0xFF000000);
        return hex.substring(2).toUpperCase();
    }    
    
    /**
     * Validates an RGB value.
     * 
     * @param rgbValue a 24-bit RGB value, like 0x00RRGGBB
     * 
     * @return true if the value is in the range 0x000000 - 0xFFFFFF,
     *         false otherwise
     */
    static public boolean isValidRgbInt(int rgbValue) {
        // Negative values fail because their top bits are set.
        return (rgbValue >= 0 && rgbValue <= 0xFFFFFF ); 
    }

    /**
     * Validates an RGB value.
     * 
     * @param red red value (0-255)
     * @param green green value (0-255)
     * @param blue blue value (0-255)
     * 
     * @return true if each component is in the range 0 - 255,
     *         false otherwise
     */
    static public boolean isValidRgb(int red, int green, int blue) {
        return (red >= 0 && red <=255 && 
                green >= 0 && green <= 255 &&
                blue >= 0 && blue <= 255); 
    }

    /**
     * converts a opacity value in percentage to a VML opacity value string
     * 
     * @param opacityInPercent 
     * 		   opacity in percent, 100% means opaque, 0% means transparent
     * @return
     * 		   a converted VML opacity string value
     */
    public static String toOpacityString(int opacityInPercent)
    {
	    String ret = null;
	    // The result encodes (100 - percent) / 100. The quarter steps are written as decimals;
	    // other values use the 65536-based form.
	    switch(opacityInPercent)
	    {
	    case 100:
	        ret = "0";
	        break;
	    case 75:
	        ret = ".25";
	        break;
	    case 50:
	        ret = ".5";
	        break;
	    case 25:
	        ret = ".75";
	        break;
	    default:
	    {	        
	    	// fraction of 65536, written with an "f" suffix
	    	double opacity =  (100 - opacityInPercent) / 100.0 * 0x10000; 
	        // There is no range check. For example, 40 gives 0.6 × 65536 = 39321.6, rounded to
	        // "39322f", and 120 gives "-13107f".
	        ret = String.valueOf((int)Math.round(opacity)) + "f";
	        break;
	    }
	    }
	    return ret;
    } 
}
