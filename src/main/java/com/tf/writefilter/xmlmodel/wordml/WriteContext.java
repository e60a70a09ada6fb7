/*
 * Carries the per-write state shared by every part written in one document pass: one binary data
 * store and one integer state value.
 */
package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.xmlmodel.vml.BinDataStore;

/**
 * The state of one document write, handed to every part that writes itself.
 */
public class WriteContext
{
    /**
     * There is one store per context, so parts written with the same context share it and an image
     * loaded by two parts is emitted once. A new context starts empty.
     */
    private final BinDataStore binDataStore = new BinDataStore();
    /** 0 in the document body; a header or footer sets 1 while its content is written. */
    private int state = 0;

    public WriteContext()
    {
    }

    /** The binary data of this document write. */
    public BinDataStore getBinDataStore()
    {
        return binDataStore;
    }

    public int getState()
    {
        return state;
    }

    public void setState(int state)
    {
        this.state = state;
    }
}
