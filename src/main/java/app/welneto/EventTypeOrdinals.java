/*
 * Builds switch lookup tables at class load that map enum ordinals to case numbers. In
 * $SwitchMap$app$enums$Option, ordinal 3 maps to case 1. Slots left at 0 match no case.
 */
package app.welneto;

import app.enums.Option;
import app.markers.Marker;

public abstract class EventTypeOrdinals {

    public static final int[] $SwitchMap$app$enums$Option;

    static {
        int[] optionOrdinals = new int[Option.values().length];
        try {
            optionOrdinals[3] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$enums$Option = optionOrdinals;
        // Maps ImageEventType ordinal 0 to case 1 and ordinal 1 to case 2.
        int[] eventTypeOrdinals = new int[ImageEventType.values().length];
        try {
            eventTypeOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Marker marker = ImageEventType.marker;
            eventTypeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
