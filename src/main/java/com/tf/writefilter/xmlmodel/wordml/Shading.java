/*
 * Models shading as a pattern value plus three colors and writes it as one w:shd element with
 * w:val, w:color, w:fill and wx:bgcolor. Every stored color passes through ColorFactory.intern, in
 * the field initializers and the setters, and equals and clone handle colors by reference.
 * setPercent snaps values from 0 to 100 onto the nearest entry of PERCENT_STEPS through
 * roundToStep. toPatternString turns the stored value into the w:val text, using the inherited
 * PATTERN_NAMES for 100 to 113.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.Color2;
import com.tf.writefilter.xmlmodel.ColorFactory;
import com.tf.writefilter.xmlmodel.XmlWritable;

public class Shading implements XmlWritable, Cloneable, ShadingPatterns
{
    public static final Shading DEFAULT = new Shading();
    /**
     * Ascending percentages that setPercent rounds to; 0 becomes clear and each step from 5 to 95
     * becomes a pct-N value.
     */
    private static final int[] PERCENT_STEPS = new int[]{0, 5, 10, 12, 15, 20, 25, 30, 35, 37, 40, 45, 50, 55, 60, 62, 65, 70,
                                                         75, 80, 85, 87, 90, 95, 100};
    private Color2                bgColor  = ColorFactory.intern(Color2.DEFAULT);
    private int                 percent;
    private Color2                color    = ColorFactory.intern(Color2.DEFAULT);
    private Color2                fillColor= ColorFactory.intern(Color2.DEFAULT);
    
    public Shading()
    {
        percent = 0;
    }
    
    public Object clone()
    {
        // The color references are shared with the copy, the same interned objects that the
        // setters store.
        Shading obj = new Shading();
        obj.bgColor = bgColor;
        obj.color = color;
        obj.fillColor = fillColor;
        obj.percent = percent;
        return obj;
    }
    
    public boolean equals(Object obj)
    {
        if (!(obj instanceof Shading))
        {
            return false;
        }
        Shading s = (Shading) obj;
        // Colors are compared by reference, not by value; every stored color has come through
        // ColorFactory.intern.
        return (bgColor == s.bgColor && color == s.color && fillColor == s.fillColor && percent == s.percent);
    }
    
    public void write(WriteContext context, XMLStreamWriter writer) throws javax.xml.stream.XMLStreamException
    {
        // Attribute order is fixed: w:val, w:color, w:fill, then wx:bgcolor; a null color skips
        // its own attribute.
        writer.writeStartElement("w:shd");
        // w:val
        writePercent(writer);
        // w:color
        writeColor(writer);
        // w:fill
        writeFill(writer);
        // wx:bgcolor
        writeBgColor(writer);
        writer.writeEndElement();
    }
    
    public void writeBgColor(XMLStreamWriter writer) throws XMLStreamException
    {
        if (getBgColor() != null)
        {
            // Color2.DEFAULT is matched by identity and written via toString; any other color is
            // written as hex.
            if (getBgColor() == Color2.DEFAULT)
                writer.writeAttribute("wx:bgcolor", getBgColor().toString());
            else
                writer.writeAttribute("wx:bgcolor", getBgColor().toHexString());
        }
    }
    
    public void writeFill(XMLStreamWriter writer) throws XMLStreamException
    {
        if (getFill() != null)
        {
            if (getFill() == Color2.DEFAULT)
                writer.writeAttribute("w:fill", getFill().toString());
            else
                writer.writeAttribute("w:fill", getFill().toHexString());
        }
    }
    
    public void writeColor(XMLStreamWriter writer) throws XMLStreamException
    {
        if (getColor() != null)
        {
            if (getColor() == Color2.DEFAULT)
                writer.writeAttribute("w:color", getColor().toString());
            else
                writer.writeAttribute("w:color", getColor().toHexString());
        }
    }
    
    public void writePercent(XMLStreamWriter writer) throws XMLStreamException
    {
        // Negative values are skipped. For a value toPatternString does not map, such as 120, it
        // returns null, and that null is passed as the attribute value.
        if (getPercent() >= 0)
        {
            // w:val
            writer.writeAttribute("w:val", Shading.toPatternString(getPercent()));
        }
    }
    
    public Color2 getBgColor()
    {
        return bgColor;
    }
    
    public Color2 getColor()
    {
        return color;
    }
    
    public Color2 getFill()
    {
        return fillColor;
    }
    
    public int getPercent()
    {
        return percent;
    }
    
    public void setBgColor(Color2 bgColor)
    {
        // Interning here is what equals and clone depend on when they handle colors by reference.
        this.bgColor = ColorFactory.intern(bgColor);
    }
    
    public void setBgColor(int r, int g, int b)
    {
        // Builds a new Color2 from the components and interns it through setBgColor.
        setBgColor(new Color2(r, g, b));
    }
    
    public void setColor(Color2 color)
    {
        this.color = ColorFactory.intern(color);
    }
    
    public void setColor(int r, int g, int b)
    {
        setColor(new Color2(r, g, b));
    }
    
    public void setFill(Color2 fill)
    {
        this.fillColor = ColorFactory.intern(fill);
    }
    
    public void setFill(int r, int g, int b)
    {
        setFill(new Color2(r, g, b));
    }
    
    public void setPercent(int percent)
    {
        // Only values from 0 to 100 are rounded, so 36 becomes 35 and 98 becomes 100. Values above
        // 100, such as 105, are kept as pattern codes, and negative values are kept and later
        // skipped by writePercent.
        if ((percent >= 0) && (percent <= 100))
            percent = roundToStep(percent);
        if (Debug.enabled)
        {
            // With Debug disabled, any value is stored without this check.
            Debug.check(isValidPercent(percent), "Invalid Value : " + percent);
        }
        this.percent = percent;
    }
    
    private boolean isValidPercent(int value)
    {
        // Accepts the rounding steps plus 100 to 113, the range that toPatternString maps to
        // pattern names.
        if ((value == 0) ||
            (value == 5) ||
            (value == 10) ||
            (value == 12) ||
            (value == 15) ||
            (value == 20) ||
            (value == 25) ||
            (value == 30) ||
            (value == 35) ||
            (value == 37) ||
            (value == 40) ||
            (value == 45) ||
            (value == 50) ||
            (value == 55) ||
            (value == 60) ||
            (value == 62) ||
            (value == 65) ||
            (value == 70) ||
            (value == 75) ||
            (value == 80) ||
            (value == 85) ||
            (value == 87) ||
            (value == 90) ||
            (value == 95) ||
            (value >= 100 && value <= 112) ||
            (value == 113))
            return true;
        return false;
    }
    
    public static String toPatternString(int i)
    {
        // Maps 0 to clear and 5 to 95 to pct-N (25 gives pct-25). 100 to 113 map to
        // PATTERN_NAMES[i - 100], so 100 gives PATTERN_NAMES[0] rather than a percentage. Anything
        // else, including 1 to 4 and 96 to 99, gives null.
        if (i == 0)
            return "clear";
        if ((i >= 5) && (i <= 95))
        {
            return "pct-" + String.valueOf(i);
        }
        if ((i >= 100) && (i <= 113))
        {
            return PATTERN_NAMES[i - 100];
        }
        else
            return null;
    }
    
    /**
     * Expects 0 to 100. The Debug check flags other values, but the loop still returns the nearest
     * end: 0 for negative input and 100 for input above 100.
     */
    public static final int roundToStep(int value)
    {
        if (Debug.enabled)
        {
            Debug.check(value >= 0 && value <= 100, "Invalid Value");
        }
        
        // Keeps the step with the smallest absolute difference. The strict < keeps the earlier,
        // lower step on a tie, so 11, which is 1 from both 10 and 12, gives 10.
        int ret, diff = value - (ret = PERCENT_STEPS[0]);
        for (int i = 1; i < PERCENT_STEPS.length; i++)
        {
            int count = value - PERCENT_STEPS[i];
            if (Math.abs(count) < Math.abs(diff))
            {
                diff = count;
                ret = PERCENT_STEPS[i];
            }
        }
        return ret;
    }
}
