// Stand-in for Kotlin's CoroutineContext.Element default methods (get, minusKey, plus) under the renamed package.
package contexts;

import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ElementDefaults {
    public static final CoroutineContext EMPTY = new CoroutineContext() {
        public Object fold(Object initial, Function2 operation) {
            return initial;
        }

        public ContextElement get(ContextKey key) {
            return null;
        }

        public CoroutineContext minusKey(ContextKey key) {
            return this;
        }

        public CoroutineContext plus(CoroutineContext context) {
            return context;
        }
    };

    private ElementDefaults() {
    }

    public static ContextElement get(ContextElement element, ContextKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    public static CoroutineContext minusKey(ContextElement element, ContextKey key) {
        return element.getKey().equals(key) ? EMPTY : element;
    }

    /**
     * Only adding EMPTY or the element itself works and anything else throws, where Kotlin's plus
     * merges both into one context.
     */
    public static CoroutineContext plus(ContextElement element, CoroutineContext context) {
        if (context == EMPTY || context == element) {
            return element;
        }
        throw new UnsupportedOperationException();
    }
}
