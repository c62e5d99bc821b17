// Stand-in for Material 3's picker composables: nothing is drawn.
package pickers;

import runtime.Composer;

public final class PickerComposables {
    private PickerComposables() {
    }

    public static void indexedContent(int index, Composer composer, int changed) {
    }
}
