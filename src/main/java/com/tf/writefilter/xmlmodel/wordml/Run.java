package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.xmlmodel.aml.Annotation;

public class Run extends Annotation implements ContentItem {

    public Run() {
        // Passes 1 to Annotation and adds no state or behaviour of its own.
        super(1);
    }

}
