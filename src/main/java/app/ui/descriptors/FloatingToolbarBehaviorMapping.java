/*
 * Builds a table, once when the class initializes, that maps each
 * FloatingToolbarExitAlwaysScrollBehavior ordinal to a fixed number: TOP 1, BOTTOM 2, START 3 and
 * END 4.
 */
package app.ui.descriptors;

import expo.modules.ui.FloatingToolbarExitAlwaysScrollBehavior;

public abstract class FloatingToolbarBehaviorMapping {
    public static final int[] $SwitchMap$expo$modules$ui$FloatingToolbarExitAlwaysScrollBehavior;

    static {
        // Sized from values() so that every ordinal has a slot. A slot that is not assigned below
        // keeps the value 0.
        int[] mapping = new int[FloatingToolbarExitAlwaysScrollBehavior.values().length];
        try {
            // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only
            // that slot at 0.
            mapping[FloatingToolbarExitAlwaysScrollBehavior.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FloatingToolbarExitAlwaysScrollBehavior.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FloatingToolbarExitAlwaysScrollBehavior.START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FloatingToolbarExitAlwaysScrollBehavior.END.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$ui$FloatingToolbarExitAlwaysScrollBehavior = mapping;
    }
}
