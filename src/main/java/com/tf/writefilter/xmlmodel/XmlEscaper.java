/*
 * Copies text character by character, keeping tab, line feed, carriage return and everything from
 * 0x20 to 0xFFFD, and dropping the rest.
 */
package com.tf.writefilter.xmlmodel;

import java.io.IOException;
import java.io.Writer;

/**
 * Makes text fit for an XML attribute that an XMLStreamWriter writes. The writer escapes markup
 * itself, so markup characters are left as they are; characters that XML 1.0 does not allow at
 * all are left out.
 */
public final class XmlEscaper
{
    private XmlEscaper()
    {
    }

    public static void escape(Writer out, String text) throws IOException
    {
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (c >= 0x20 ? c < 0xFFFE : (c == '\t' || c == '\n' || c == '\r'))
                out.write(c);
        }
    }
}
