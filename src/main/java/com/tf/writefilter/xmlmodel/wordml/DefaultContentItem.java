package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.xmlmodel.aml.Annotation;

/**
 * A ContentItem that is also an Annotation of type TYPE_COMMENT_END.
 */
public class DefaultContentItem extends Annotation implements ContentItem {
    public DefaultContentItem() {
        super(TYPE_COMMENT_END);
    }
}
