/*
 * Extends the paragraph-style handling of StyleElement2 with optional run properties, which are
 * written only when set and are normalized after the inherited reduction.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * A paragraph style: w:style w:type="paragraph" with its w:pPr and w:rPr.
 */
public class ParagraphStyle extends StyleElement2
{
    private RunProperties runProperties = null;

    public ParagraphStyle()
    {
        super(StyleBase.TYPE_PARAGRAPH);
    }

    public RunProperties getRunProperties()
    {
        return runProperties;
    }

    public void setRunProperties(RunProperties runProperties)
    {
        this.runProperties = runProperties;
    }

    protected void writeRunProperties(WriteContext context, XMLStreamWriter out) throws XMLStreamException
    {
        // With no run properties set, this writes nothing.
        if (runProperties != null)
            runProperties.write(context, out);
    }

    public void applyStyle()
    {
        // Paragraph properties are reduced first, then the run properties are normalized.
        super.applyStyle();
        if (runProperties != null)
            runProperties.normalizeProperties();
    }
}
