package com.tf.writefilter.xmlmodel.wordml;

import java.util.Enumeration;

/**
 * A block that holds run-level items.
 */
public interface ChildContainer
{
    /**
     * Returns an enumeration of the ContentItems held, in order.
     */
    public Enumeration elements();
}
