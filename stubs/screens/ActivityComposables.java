// Stand-in for the composable that shows an activity's content: nothing is drawn.
package screens;

import android.app.Activity;

import runtime.Composer;

public final class ActivityComposables {
    private ActivityComposables() {
    }

    public static void render(Activity activity, Composer composer, int changed) {
    }
}
