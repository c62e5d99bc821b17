/*
 * Presents a StateHost both as an ItemSource and as a coroutine context element. items and
 * isActive read straight from the host. The context methods follow the single-element pattern:
 * fold applies the function to this element once, while get, minusKey and plus delegate to
 * ElementDefaults helpers, with the static key identifying the element.
 */
package engine.layout;

import java.util.List;

import kotlin.jvm.functions.Function2;

import providers.ItemSource;

import runtime.StateHost;

public final class LayoutSource implements ItemSource, coroutines.ContextElement {

    public final StateHost source;

    public LayoutSource(StateHost stateHost) {
        this.source = stateHost;
    }

    @Override
    public final List items(Integer num) {
        return this.source.items();
    }

    @Override
    public final boolean isActive() {
        return this.source.active;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final coroutines.ContextElement get(coroutines.ContextKey contextKey) {
        return contexts.ElementDefaults.get(this, contextKey);
    }

    @Override
    public final coroutines.ContextKey getKey() {
        return key;
    }

    @Override
    public final coroutines.CoroutineContext minusKey(coroutines.ContextKey contextKey) {
        return contexts.ElementDefaults.minusKey(this, contextKey);
    }

    @Override
    public final coroutines.CoroutineContext plus(coroutines.CoroutineContext coroutineContext) {
        return contexts.ElementDefaults.plus(this, coroutineContext);
    }

    /**
     * Static, so getKey returns the same key object from every instance.
     */
    public static final keys.IndexedKey key = new keys.IndexedKey(4, false);
}
