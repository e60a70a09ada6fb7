/*
 * Integer codes for vertical alignment and line-spacing rules, each paired with a name array
 * indexed by the code, so ALIGN_NAMES[ALIGN_BOTTOM] is "bottom" and RULE_NAMES[RULE_AT_LEAST] is
 * "at-least".
 */
package com.tf.writefilter.xmlmodel.wordml;

public interface AlignConstants extends JustificationValues
{
    public static final int ALIGN_TOP      = 0;
    public static final int ALIGN_CENTER   = 1;
    public static final int ALIGN_BASELINE = 2;
    public static final int ALIGN_BOTTOM   = 3;
    public static final int ALIGN_AUTO     = 4;
    
    public static final String [] ALIGN_NAMES =
    {
        "top", "center", "baseline", "bottom", "auto"
    };
    
    public static final int RULE_AUTO     = 0;
    public static final int RULE_EXACT    = 1;
    public static final int RULE_AT_LEAST = 2;
    
    public static final String [] RULE_NAMES =
    {
        "auto", "exact", "at-least"
    };
}
