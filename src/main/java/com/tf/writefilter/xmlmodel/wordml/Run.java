package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.xmlmodel.aml.Annotation;

public class Run extends Annotation implements ContentItem {

    public Run() {
        // Adds no state or behaviour of its own.
        super(TYPE_COMMENT_START);
    }

}
