// Stand-in for Kotlin's lazy(initializer) (synchronized) under the renamed class that the files use.
package app.concurrent;

import app.actions.ActionCallback;
import runtime.Lazy;

public final class Lazy2 {
    private static final Object UNSET = new Object();

    private Lazy2() {
    }

    public static Lazy lazyOf(ActionCallback initializer) {
        return new Lazy() {
            // Kotlin's lazy drops its initializer after the first use, but this stub keeps it
            // referenced.
            private Object value = UNSET;

            @Override
            public synchronized Object getValue() {
                if (value == UNSET) {
                    value = initializer.invoke();
                }
                return value;
            }

            @Override
            public synchronized boolean isInitialized() {
                return value != UNSET;
            }
        };
    }

    public static kotlin.Lazy<Object> create(ActionCallback initializer) {
        return kotlin.LazyKt.lazy(initializer::invoke);
    }
}
