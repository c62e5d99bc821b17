// Stand-in for Jetpack Compose's ComposableLambda: a keyed wrapper that runs its block with the composer and flags.
package app.ui.compose;

import kotlin.jvm.functions.Function2;

public class ComposableLambda implements Function2<Object, Object, Object> {
    public final int key;
    public final Object block;

    public ComposableLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    /**
     * Calls block directly, unlike Compose's version, which also opens a restart group under key
     * around it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
    }
}
