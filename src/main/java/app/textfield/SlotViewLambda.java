/*
 * Renders a stored SlotView as composable content. invoke skips the group when the changed
 * argument and the composer allow it; otherwise it passes the slot view, the composer and a flag
 * value to K. Both switch branches are identical, so switchId has no effect on behavior.
 */
package app.textfield;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.SlotView;

import kotlin.jvm.functions.Function2;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerImpl;

public final class SlotViewLambda implements Function2 {
    public final int switchId;

    public final SlotView value;

    public SlotViewLambda(SlotView slotView, int i) {
        this.switchId = i;
        this.value = slotView;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switchId) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    ComposerImpl composerImpl;
                    // Skips only when the low two bits of the changed argument equal 2 and the
                    // composer is skipping; otherwise the slot view is rendered.
                    if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Built fresh on each render; it ignores the incoming changed argument.
                        int flags = 8 | ExpoComposeView.$stable;
                        com.bumptech.glide.e_2.K(value, composer, flags);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    ComposerImpl composerImpl;
                    if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        int flags = 8 | ExpoComposeView.$stable;
                        com.bumptech.glide.e_2.K(value, composer, flags);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
