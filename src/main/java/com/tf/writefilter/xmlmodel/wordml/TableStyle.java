/*
 * Models a table style that holds optional table, row and cell property sets and writes them as
 * one w:style element. Callers fill the sets through the setters and may call applyStyle to
 * process each set first. Then write emits the style's attributes, the StyleBase content and the
 * three sets in a fixed order.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlModelException;

/**
 * A table style: w:style w:type="table" with its table, row and cell properties.
 */
public class TableStyle extends StyleBase
{
    /**
     * Any of the three sets may stay null, because write and applyStyle both skip null sets; a
     * style may carry any subset of them.
     */
    private TableProperties tableProperties = null;
    private TableRowProperties tableRowProperties = null;
    private TableCellProperties tableCellProperties = null;

    public TableStyle()
    {
        super( StyleBase.TYPE_TABLE );
    }

    public TableProperties getTableProperties()
    {
        return tableProperties;
    }

    public void setTableProperties( TableProperties tableProperties )
    {
        this.tableProperties = tableProperties;
    }

    public TableRowProperties getTableRowProperties()
    {
        return tableRowProperties;
    }

    public void setTableRowProperties( TableRowProperties tableRowProperties )
    {
        this.tableRowProperties = tableRowProperties;
    }

    public TableCellProperties getTableCellProperties()
    {
        return tableCellProperties;
    }

    public void setTableCellProperties( TableCellProperties tableCellProperties )
    {
        this.tableCellProperties = tableCellProperties;
    }

    @Override
    public void write( WriteContext ctx, XMLStreamWriter writer )
            throws XmlModelException, XMLStreamException
    {
        writer.writeStartElement("w:style");
        writer.writeAttribute("w:type", this.getTypeName());
        // A null or false default writes no w:default attribute; only true writes "on".
        if( getDefault() != null && getDefault().booleanValue() )
        {
            writer.writeAttribute("w:default", "on");
        }
        // A null style id leaves the attribute out.
        if( getStyleId() != null )
        {
            writer.writeAttribute("w:styleId", getStyleId());
        }
        // Attributes are only allowed straight after a start element, so every attribute must be
        // written before super.write adds child content.
        super.write( ctx, writer );
        // Table, row, then cell properties follow the base content in this order.
        if( tableProperties != null )
            tableProperties.write( ctx, writer );
        if( tableRowProperties != null )
            tableRowProperties.write( ctx, writer );
        if( tableCellProperties != null )
            tableCellProperties.write( ctx, writer );
        writer.writeEndElement();
    }

    /**
     * Drops from each set of properties what the based-on style already gives.
     */
    @Override
    public void applyStyle()
    {
        // Each set is processed by its own method; unset sets are skipped.
        if( tableProperties != null )
            tableProperties.normalize();
        if( tableRowProperties != null )
            tableRowProperties.resolveAttributes();
        if( tableCellProperties != null )
            tableCellProperties.reapplyProperties();
    }
}
