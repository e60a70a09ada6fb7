/*
 * An annotation fixed to TYPE_COMMENT_START that can be placed as section content; its grid-aware
 * write ignores gridBounds and hands off to the two-argument write inherited from Annotation.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.SectionContent;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.aml.Annotation;

public class StyleElement extends Annotation implements SectionContent {
    public StyleElement() {
        super(TYPE_COMMENT_START);
    }
    
    public void write(WriteContext wctx, XMLStreamWriter xwriter, GridBounds gridBounds) throws XMLStreamException, XmlModelException {
        super.write(wctx, xwriter);
    }
    
    public boolean isAnnotation() {
        return true;
    }    
}
