package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.xmlmodel.aml.Annotation;

public class SectionContent extends Annotation implements ContentItem {
    /**
     * Adds no state or behaviour of its own.
     */
    public SectionContent() {
        super(TYPE_BOOKMARK_START);
    }
}
