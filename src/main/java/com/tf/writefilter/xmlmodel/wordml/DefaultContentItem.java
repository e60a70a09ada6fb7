package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.xmlmodel.aml.Annotation;

/**
 * A ContentItem that is also an Annotation, built with the 2 shown here.
 */
public class DefaultContentItem extends Annotation implements ContentItem {
    public DefaultContentItem() {
        super(2);
    }
}
