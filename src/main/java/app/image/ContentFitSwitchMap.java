/*
 * Maps ContentFit ordinals to switch case numbers: Contain to 1, Cover to 2, ScaleDown to 3, and
 * any other constant to 0. Each assignment is guarded against NoSuchFieldError.
 */
package app.image;

import expo.modules.image.enums.ContentFit;

public abstract class ContentFitSwitchMap {
    public static final int[] $SwitchMap$expo$modules$image$enums$ContentFit;

    static {
        int[] map = new int[ContentFit.values().length];
        try {
            map[ContentFit.Contain.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentFit.Cover.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentFit.ScaleDown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$image$enums$ContentFit = map;
    }
}
