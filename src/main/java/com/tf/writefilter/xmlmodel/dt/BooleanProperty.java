/*
 * Custom document property holding a boolean, written by OfficeProperty.write with the type name
 * boolean.
 */
package com.tf.writefilter.xmlmodel.dt;

import com.tf.writefilter.xmlmodel.o.OfficeProperty;

public class BooleanProperty extends OfficeProperty {

    /*---- CONSTANT DEFINITIONS ----*/

    public static final boolean TRUE       = true;
    public static final boolean FALSE      = false;
    public static final String TYPE_BOOLEAN = "boolean";

    /*---- FIELD DECLARATIONS ----*/

    private String name;
    private boolean value;

    /*---- CONSTRUCTORS ----*/

    public BooleanProperty(String name, boolean value) {
        setName(name);
        setValue(value);
    }

    /*---- METHOD DESCRIPTIONS ----*/

    public void setValue(boolean value) {
        this.value=value;
    }

    public void setName(String name) {
        this.name=name;
    }

    @Override
    public String getValue() {
        // The value is written as a digit, so true yields "1" and false yields "0", not the words
        // true or false.
        if( value )
            return "1";
        return "0";
    }

    @Override
    public String getTypeName() {
        return TYPE_BOOLEAN;
    }

    @Override
    public String getName() {
        return name;
    }
}
