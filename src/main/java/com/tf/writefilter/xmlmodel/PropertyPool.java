/*
 * One eagerly created pool maps run properties to their first-seen equal instance. intern is
 * synchronized, so all threads share the one table through getInstance.
 */
package com.tf.writefilter.xmlmodel;

import java.util.Hashtable;

import com.tf.writefilter.xmlmodel.wordml.RunProperties;

/**
 * Shares one instance among equal run properties, as String.intern does for strings.
 */
public final class PropertyPool
{
    private static final PropertyPool instance = new PropertyPool();

    private final Hashtable pool = new Hashtable();

    private PropertyPool()
    {
    }

    public static PropertyPool getInstance()
    {
        return instance;
    }

    /**
     * Returns the pooled instance equal to the properties, pooling them when there is none.
     * Null stays null.
     */
    public synchronized RunProperties intern(RunProperties properties)
    {
        if (properties == null)
            return null;
        // The lookup uses RunProperties' own equals and hashCode, so an interned instance must not
        // be changed afterwards or later lookups will miss it. Entries are never removed.
        RunProperties pooled = (RunProperties) pool.get(properties);
        if (pooled == null)
        {
            pool.put(properties, properties);
            pooled = properties;
        }
        return pooled;
    }
}
