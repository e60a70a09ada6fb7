package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.xmlmodel.aml.Annotation;

public class SectionContent extends Annotation implements ContentItem {
    /**
     * Passes 3 to Annotation and adds no state or behaviour of its own.
     */
    public SectionContent() {
        super(3);
    }
}
