/*
 * Pairs a name, used only by toString, with a default value. With no equals or hashCode, two keys
 * with the same name stay distinct in a table.
 */
package com.tf.writefilter.xmlmodel;

/**
 * The key of one property in a property table, with the value it takes when it is not set.
 * Keys are compared by identity.
 */
public final class PropertyKey
{
    private final String name;
    private final Object defaultValue;

    public PropertyKey(String name, Object defaultValue)
    {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object getDefaultValue()
    {
        return defaultValue;
    }

    public String toString()
    {
        return name;
    }
}
