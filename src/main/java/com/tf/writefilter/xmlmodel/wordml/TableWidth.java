/*
 * Base class for table width elements, holding a width and a type code that subclasses write. Both
 * constructors go through setType and setWidth, so neither field is null after construction. The
 * no-argument form uses type 1 and width 0.
 */
package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlWritable;

public abstract class TableWidth implements XmlWritable, BorderContainer {

    private Integer width;
    private Integer type;


    public TableWidth() {
        this(1, 0);
    }

    public TableWidth(int type, int width) {
        setType(type);
        setWidth(width);
    }

    public Integer getType() {
        return (type);
    }

    public Integer getWidth() {
        return (width);
    }

    public void setType(int type) {
        if (Debug.enabled) {
            Debug.check(isValidType(type), "Invalid table width property's type...", true);
        }
        this.type = new Integer(type);
    }

    public void setWidth(int width) {
        this.width = new Integer(width);
    }

    public String getTypeName() {
        if (getType() == null) {
            return null;
        }
        // A type outside WIDTH_TYPES' range throws ArrayIndexOutOfBoundsException here. setType
        // stores such a type when Debug is off.
        return (WIDTH_TYPES[getType().intValue()]);
    }


    /**
     * Accepts type codes 0 to 3 only.
     */
    private static boolean isValidType(int type) {
        boolean result = false;
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
                result = true;
                break;
        }
        return (result);
    }

    /**
     * Zero widths are equal whatever their type, while other widths also need matching types. For
     * example, (type 1, width 0) equals (type 3, width 0), but (1, 500) differs from (2, 500).
     */
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof TableWidth) {
            TableWidth cmp = (TableWidth) obj;
            if (this.width.equals(cmp.width)) {
                if (this.width.equals(new Integer(0))) {
                    result = true;
                } else {
                    result = this.type.equals(cmp.type);
                }
            }
        }
        return (result);
    }
}
