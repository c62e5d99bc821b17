/*
 * Collects RememberObserverHolder entries in a vector created empty with a 16-slot array. When
 * abandoned, it removes each wrapped observer from the shared set given at construction and
 * forwards onAbandoned to it. Remembered and forgotten events do nothing.
 */
package app.ui.compose;

import java.util.Set;

import collection.MutableVector;

import runtime.RememberObserver;
import runtime.RememberObserverHolder;

public final class DisposableRegistry implements RememberObserver {

    public final Set<RememberObserver> observers;

    public final MutableVector holders;

    public DisposableRegistry(Set<RememberObserver> set) {
        this.observers = set;
        this.holders = new MutableVector(0, new RememberObserverHolder[16]);
    }

    /** Drops every held observer from the shared set and forwards the abandon to it. */
    @Override
    public final void onAbandoned() {
        MutableVector mutableVector = this.holders;
        Object[] objArr = mutableVector.content;
        int i = mutableVector.size;
        // Bounded by size, not the backing array length, so unfilled slots are never read.
        for (int i2 = 0; i2 < i; i2++) {
            RememberObserver rememberObserverWrapped = ((RememberObserverHolder) objArr[i2]).getWrapped();
            // Removal happens before forwarding, so each observer is already gone from the shared
            // set when its own onAbandoned runs.
            this.observers.remove(rememberObserverWrapped);
            rememberObserverWrapped.onAbandoned();
        }
    }

    @Override
    public final void onForgotten() {
    }

    @Override
    public final void onRemembered() {
    }
}
