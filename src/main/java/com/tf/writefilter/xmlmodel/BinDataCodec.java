/*
 * Encodes with the basic Base64 encoder, giving one unbroken line. Decodes with the MIME decoder,
 * which also skips any other character outside the Base64 alphabet.
 */
package com.tf.writefilter.xmlmodel;

import java.util.Base64;

/**
 * The base64 text of w:binData.
 */
public final class BinDataCodec
{
    private BinDataCodec()
    {
    }

    public static String encode(byte[] data)
    {
        return Base64.getEncoder().encodeToString(data);
    }

    /** Line breaks in the text are passed over. */
    public static byte[] decode(String text)
    {
        return Base64.getMimeDecoder().decode(text);
    }
}
