/*
 * Plays one of two roles, chosen by the constructor. The one-argument form compares two integers
 * by their distance to center. The two-argument form renders PickerComposables.indexedContent for
 * center into a Composer.
 */
package app.ui.descriptors;

import kotlin.jvm.functions.Function2;

import common.Unit;
import pickers.PickerComposables;
import runtime.ChangedFlags;
import runtime.Composer;

public final class ProximityComparator implements Function2 {
    public final int kind;
    public final int center;

    public ProximityComparator(int i) {
        this.kind = 1;
        this.center = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = ChangedFlags.update(1);
                PickerComposables.indexedContent(this.center, composer, i);
                return Unit.INSTANCE;
            default:
                // Orders by distance to the center, ties by value
                int intValue = (Integer) obj;
                int intValue2 = (Integer) obj2;
                int i2 = this.center;
                // Example with center 5: comparing 3 and 8 gives 2 - 3 = -1, so 3 sorts first.
                // Comparing 4 and 6 ties at distance 1, and signum(4 - 6) = -1 puts 4 first.
                int abs = Math.abs(intValue - i2) - Math.abs(intValue2 - i2);
                return abs == 0 ? Integer.signum(intValue - intValue2) : Integer.signum(abs);
        }
    }

    public ProximityComparator(int i, int i2) {
        this.kind = 0;
        this.center = i;
    }
}
