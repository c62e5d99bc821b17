/*
 * Supplies a key set on demand. For kind 0 it unions the keys of sources.primaryEntries with the
 * provider's extra primary keys. For any other kind it does the same with the secondary entries
 * and the extra secondary keys.
 */
package app.model;

import app.collections.CollectionUtils;

import java.util.Set;

public final class KeySetSupplier implements app.callbacks.ActionCallback {

    public final int kind;

    public final KeySources sources;

    public final OwnerWrapper provider;

    public KeySetSupplier(KeySources sources, OwnerWrapper provider, int kind) {
        this.kind = kind;
        this.sources = sources;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // Every kind except 0 takes the secondary branch, so 1 and 7 behave the same. The extra
        // keys are cast to Iterable, which throws if the provider returns something that is not
        // iterable.
        switch (kind) {
            case 0: {
                Set keys = sources.primaryEntries.keySet();
                return CollectionUtils.union(keys, (Iterable) provider.extraPrimaryKeys());
            }
            default: {
                Set keys = sources.secondaryEntries.keySet();
                return CollectionUtils.union(keys, (Iterable) provider.extraSecondaryKeys());
            }
        }
    }
}
