// Stand-in for Jetpack Compose's composableLambda(key, block, composer): the block wrapped under its key.
package app.ui.compose;

import runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * Ignores composer and wraps anew on each call, unlike Compose, which remembers and reuses the
     * wrapper.
     */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return new ComposableLambda(key, block);
    }
}
