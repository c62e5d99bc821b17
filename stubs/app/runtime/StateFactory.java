// Stand-in for Compose runtime's mutableStateOf and LaunchedEffect: a plain holder of the value; the effect starts at once in the composer's scope.
package app.runtime;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState create(Object initial) {
        return new ComposeState() {
            private Object value = initial;

            @Override
            public Object getValue() {
                return value;
            }

            @Override
            public void setValue(Object value) {
                this.value = value;
            }
        };
    }

    /**
     * Ignores the key and keeps no job; LaunchedEffect restarts on new keys, cancels on leaving.
     */
    public static void effect(Object key, kotlin.jvm.functions.Function2 block, ComposerImpl composer) {
        kotlinx.coroutines.BuildersKt.launch(composer.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.UNDISPATCHED, block);
    }
}
