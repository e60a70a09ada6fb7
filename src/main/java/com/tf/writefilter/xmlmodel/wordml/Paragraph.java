/*
 * Holds a paragraph's optional properties and its run-level items, and writes them as one
 * paragraph element: properties first, then the items in the order they were added. A caller can
 * pass section properties, which end up inside the paragraph's properties.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Enumeration;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlModelException;

/**
 * w:p, a paragraph: its properties and its run-level items.
 */
public class Paragraph implements ElementWriter, ChildContainer
{
    private ContentItemList items = new ContentItemList();
    private ParagraphProps paragraphProps = null;

    public void addElement(ContentItem item)
    {
        items.addElement(item);
    }

    public Enumeration elements()
    {
        return items.elements();
    }

    public ParagraphProps getParagraphProps()
    {
        return paragraphProps;
    }

    public void setParagraphProps(ParagraphProps paragraphProps)
    {
        this.paragraphProps = paragraphProps;
    }

    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException
    {
        // Passing null means no section properties, so w:pPr is written only when paragraph
        // properties are set.
        write(context, writer, null);
    }

    /**
     * The section properties, when given, are written inside this paragraph's w:pPr.
     */
    public void write(WriteContext context, XMLStreamWriter writer, SectionProps props) throws XMLStreamException, XmlModelException
    {
        writer.writeStartElement("w:p");
        // With section properties but no paragraph properties, an empty ParagraphProps is made
        // only to wrap them; it is not stored on the paragraph.
        if (paragraphProps != null || props != null)
        {
            (paragraphProps != null ? paragraphProps : new ParagraphProps()).write(context, writer, props);
        }
        for (int i = 0; i < items.size(); i++)
        {
            items.getElementAt(i).write(context, writer);
        }
        writer.writeEndElement();
    }
}
