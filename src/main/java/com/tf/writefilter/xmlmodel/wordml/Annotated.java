/*
 * Interface allowing at most one open border group at a time; begin and end report misuse by
 * returning false instead of throwing.
 */
package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.xmlmodel.wx.BorderSet;

/**
 * A block container that takes groups of paragraphs sharing a border.
 */
public interface Annotated
{
    /**
     * Opens a border group; the blocks added until endBdrGroup go into it. Returns false while a
     * group is already open.
     */
    public boolean beginBdrGroup(BorderSet borders);

    /**
     * Closes the open border group. Returns false when none is open.
     */
    public boolean endBdrGroup();

    public boolean isBdrGroupOpen();
}
