/*
 * Each anchor constant is the index of its attribute name in NAMES.
 */
package com.tf.writefilter.xmlmodel.wordml;

public interface RelativeAnchorTypes
{
    public static final int TEXT = 0;
    public static final int MARGIN = 1;
    public static final int PAGE = 2;

    public static final String[] NAMES = {
	"text",
	"margin",
	"page"
    };
}
