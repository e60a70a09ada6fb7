/*
 * Custom document property holding text, written by OfficeProperty.write with the type name
 * string.
 */
package com.tf.writefilter.xmlmodel.dt;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.o.OfficeProperty;

public class StringProperty extends OfficeProperty {

    /*---- CONSTANT DEFINITIONS ----*/

    public static final String TYPE_STRING = "string";
    /**
     * Upper limit on value length, checked only in setValue under Debug.enabled.
     */
    public static final int MAX_LENGTH     = 255;

    /*---- FIELD DECLARATIONS ----*/

    private String value;
    private String name;

    /*---- CONSTRUCTORS ----*/

    public StringProperty(String name, String value) {
        setName(name);
        setValue(value);
    }

    /*---- METHOD DESCRIPTIONS ----*/

    public void setValue(String value) {
        // Under Debug.enabled the value must be non-null and at most 255 characters long; the
        // assignment itself neither truncates nor rejects longer text.
        if (Debug.enabled) {
            Debug.check(value != null && value.length() <= StringProperty.MAX_LENGTH, "Invalid value...", true);
        }
        this.value=value;
    }

    public void setName(String name) {
        this.name=name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getTypeName() {
        return TYPE_STRING;
    }

    @Override
    public String getName() {
        return name;
    }
}
