/*
 * Maps HapticType constants to the switch indices 1 to 5 by ordinal, and constants not listed keep
 * 0.
 */
package app.haptics;

import expo.modules.haptics.HapticType;

public abstract class HapticTypeMap {

    public static final int[] $SwitchMap$expo$modules$haptics$HapticType;

    static {
        int[] mapping = new int[HapticType.values().length];
        // Each entry is guarded on its own, so a constant missing at runtime throws
        // NoSuchFieldError, which is swallowed and leaves only that slot at 0.
        try {
            mapping[HapticType.CLOCK_TICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HapticType.CONTEXT_CLICK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HapticType.KEYBOARD_TAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HapticType.LONG_PRESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HapticType.VIRTUAL_KEY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$haptics$HapticType = mapping;
    }
}
