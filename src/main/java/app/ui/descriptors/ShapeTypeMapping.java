/*
 * Fills a table, once when the class initializes, that turns each ShapeType ordinal into a number
 * from 1 to 7, running from STAR as 1 to ROUNDED_CORNER as 7 in the order listed.
 */
package app.ui.descriptors;

import expo.modules.ui.ShapeType;

public abstract class ShapeTypeMapping {
    public static final int[] $SwitchMap$expo$modules$ui$ShapeType;

    static {
        // A ShapeType constant that is not listed, or one whose lookup fails with
        // NoSuchFieldError, keeps the default value 0.
        int[] mapping = new int[ShapeType.values().length];
        try {
            mapping[ShapeType.STAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeType.PILL_STAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeType.PILL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeType.CIRCLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeType.RECTANGLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeType.POLYGON.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeType.ROUNDED_CORNER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$ui$ShapeType = mapping;
    }
}
