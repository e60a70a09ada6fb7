/*
 * Converts a length by dividing by the source unit's count per inch and multiplying by the
 * target's count, in double, then returns the result as a float.
 */
package com.tf.writefilter;

/**
 * Converts lengths between the units of the model. Unit codes: 0 twips, 2 points, 3 pixels
 * (at 96 per inch), 8 VML fixed fractions (1/65536 of a point).
 */
public final class UnitConverter {
    private UnitConverter() {
    }

    /**
     * Example: 1440 twips to points is 1440 * 72 / 1440 = 72.
     */
    public static float convert(int fromUnit, float value, int toUnit) {
        return (float) (value * perInch(toUnit) / perInch(fromUnit));
    }

    /** Units of the given code in one inch. */
    private static double perInch(int unit) {
        switch (unit) {
        case 0:
            return 1440;
        case 2:
            return 72;
        case 3:
            return 96;
        case 8:
            return 72 * 65536.0;
        default:
            // Any other code, including 1 and 4 to 7, throws here.
            throw new IllegalArgumentException("unknown unit " + unit);
        }
    }
}
