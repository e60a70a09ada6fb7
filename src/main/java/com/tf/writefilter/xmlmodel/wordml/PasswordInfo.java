/*
 * Holds a password hash string that is fixed at construction and returned unchanged; nothing here
 * checks its format.
 */
package com.tf.writefilter.xmlmodel.wordml;

/**
 * The password of a protected document, held as the hash that w:unprotectPassword carries.
 */
public class PasswordInfo
{
    private final String hash;

    /**
     * @param hash the hash of the password in hex digits
     */
    public PasswordInfo( String hash )
    {
        this.hash = hash;
    }

    public String getHash()
    {
        return hash;
    }
}
