/*
 * Adapts ActivityComposables.render to a two-argument function: invoke takes a Composer and an
 * Integer, renders the stored activity with the flags from ChangedFlags.update(1), and returns
 * Unit.INSTANCE.
 */
package app.ui.descriptors;

import android.app.Activity;

import kotlin.jvm.functions.Function2;

import common.Unit;
import runtime.ChangedFlags;
import runtime.Composer;
import screens.ActivityComposables;

public final class ActivityContentLambda implements Function2 {
    public final int mode;
    public final Activity activity;

    public ActivityContentLambda(Activity activity, int unused, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is not an Integer makes the cast on the next line throw
        // ClassCastException, and its value is never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                int i = ChangedFlags.update(1);
                ActivityComposables.render(this.activity, composer, i);
                break;
            default:
                int i2 = ChangedFlags.update(1);
                ActivityComposables.render(this.activity, composer, i2);
                break;
        }
        return Unit.INSTANCE;
    }
}
