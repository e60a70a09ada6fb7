/*
 * Pairs a name with an int suffix; displayName appends the suffix in hex, so "Cell" with 26 gives
 * "Cell1a", and -1 gives the bare name.
 */
package com.tf.writefilter.xmlmodel.wordml;

class NamedHexValue {
    final UniqueNameMapper owner;
    
    public NamedHexValue(UniqueNameMapper owner, String name, int suffix) {
        this.owner = owner;
        this.name = name;
        this.suffix = suffix;
    }

    public String name;

    public int suffix;

    public String displayName() {
        if (suffix == -1) {
            return name;
        }
        return name + Integer.toHexString(suffix);
    }
}
