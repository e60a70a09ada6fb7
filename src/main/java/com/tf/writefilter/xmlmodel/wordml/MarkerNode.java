/*
 * Adds a kind number to InstrText; the kind is stored and returned, but not written.
 */
package com.tf.writefilter.xmlmodel.wordml;

/**
 * A node of field instruction text, of a numbered kind, written as w:instrText. A node with no
 * text writes nothing.
 */
public class MarkerNode extends InstrText implements ContentItem
{
    private int kind;

    public MarkerNode(int kind)
    {
        this.kind = kind;
    }

    public int getKind()
    {
        return kind;
    }

    public void append(char c)
    {
        // Turns the single character into a one-character string for appendText.
        appendText(String.valueOf(c));
    }
}
