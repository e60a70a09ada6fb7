/*
 * Gathers a section's optional parts and writes them inside w:sectPr in a fixed order: headers,
 * footers, note numbering, page size, line numbering, page numbering, columns, vertical alignment,
 * text flow and document grid. Each setter replaces any earlier part. Passing null drops a part,
 * and writePart then skips it.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Vector;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * w:sectPr, the properties of a section: headers and footers, note numbering and page setup,
 * written in schema order. Parts that are not set are not written.
 */
public class SectionProps implements XmlWritable
{
    /**
     * Headers and footers share one list in the order added; write separates them only by kind.
     */
    private Vector headerFooters = new Vector();
    private FootnoteProperties footnoteProperties = null;
    private EndnoteProperties2 endnoteProperties = null;
    private PageSize pageSize = null;
    private LineNumbering lineNumbering = null;
    private PageNumber pageNumber = null;
    private Vector columns = new Vector();
    private VerticalAlignment verticalAlignment = null;
    private TextDirection textFlow = null;
    private DocGrid docGrid = null;

    public void addHeaderFooter(HeaderFooter headerFooter)
    {
        headerFooters.add(headerFooter);
    }

    public void setFootnoteProperties(FootnoteProperties footnoteProperties)
    {
        this.footnoteProperties = footnoteProperties;
    }

    public void setEndnoteProperties(EndnoteProperties2 endnoteProperties)
    {
        this.endnoteProperties = endnoteProperties;
    }

    public void setPageSize(PageSize pageSize)
    {
        this.pageSize = pageSize;
    }

    public void setLineNumbering(LineNumbering lineNumbering)
    {
        this.lineNumbering = lineNumbering;
    }

    public void setPageNumber(PageNumber pageNumber)
    {
        this.pageNumber = pageNumber;
    }

    /**
     * Adds a column of w:cols, which then writes one w:col for each column added.
     */
    public void addColumn(Column column)
    {
        columns.add(column);
    }

    public void setVerticalAlignment(VerticalAlignment verticalAlignment)
    {
        this.verticalAlignment = verticalAlignment;
    }

    public void setTextFlow(TextDirection textFlow)
    {
        this.textFlow = textFlow;
    }

    public void setDocGrid(DocGrid docGrid)
    {
        this.docGrid = docGrid;
    }

    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException
    {
        writer.writeStartElement("w:sectPr");
        // Headers come before footers.
        for (int pass = 0; pass < 2; pass++)
        {
            // Pass 0 writes headers and pass 1 writes footers, each in the order added. For
            // example, footer F1, header H1 and footer F2 added in that order are written as H1,
            // F1, F2.
            for (int i = 0; i < headerFooters.size(); i++)
            {
                HeaderFooter part = (HeaderFooter) headerFooters.get(i);
                // Compares the part's kind with the pass, so each header or footer is written
                // exactly once.
                if (part.isHeaderPart() == (pass == 0))
                    part.write(context, writer);
            }
        }
        writePart(footnoteProperties, context, writer);
        writePart(endnoteProperties, context, writer);
        writePart(pageSize, context, writer);
        writePart(lineNumbering, context, writer);
        writePart(pageNumber, context, writer);
        // With no columns added, no w:cols element is written at all.
        if (!columns.isEmpty())
        {
            writer.writeStartElement("w:cols");
            // w:num counts the columns added, e.g. two addColumn calls give w:num="2" and two
            // w:col children; w:equalWidth is always off.
            writer.writeAttribute("w:num", Integer.toString(columns.size()));
            writer.writeAttribute("w:equalWidth", "off");
            for (int i = 0; i < columns.size(); i++)
                ((Column) columns.get(i)).write(context, writer);
            writer.writeEndElement();
        }
        writePart(verticalAlignment, context, writer);
        writePart(textFlow, context, writer);
        writePart(docGrid, context, writer);
        writer.writeEndElement();
    }

    private static void writePart(XmlWritable part, WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException
    {
        // A part left null is skipped, so unset parts leave no element.
        if (part != null)
            part.write(context, writer);
    }
}
