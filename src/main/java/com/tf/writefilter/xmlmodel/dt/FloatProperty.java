/*
 * Custom document property holding a double, written by OfficeProperty.write with the type name
 * float.
 */
package com.tf.writefilter.xmlmodel.dt;

import com.tf.writefilter.xmlmodel.o.OfficeProperty;

public class FloatProperty extends OfficeProperty {

    /*---- CONSTANT DEFINITIONS ----*/

    public static final String TYPE_FLOAT = "float";

    /*---- FIELD DECLARATIONS ----*/

    private double value;
    private String name;

    /*---- CONSTRUCTORS ----*/

    public FloatProperty(String name, double value) {
        setName(name);
        setValue(value);
    }

    /*---- METHOD DESCRIPTIONS ----*/

    public void setValue(double value) {
        this.value=value;
    }

    public void setName(String name) {
        this.name=name;
    }

    @Override
    public String getValue() {
        // String.valueOf uses Java's double format, so 2.5 becomes "2.5", 3 becomes "3.0" and 1e10
        // becomes "1.0E10".
        return String.valueOf(value);
    }

    @Override
    public String getTypeName() {
        return TYPE_FLOAT;
    }

    @Override
    public String getName() {
        return name;
    }
}
