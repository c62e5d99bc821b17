/*
 * Spec provider identified only by key: equal keys mean equal factories with the same hash.
 * vectorize ignores the converter and returns a Logger built from the key and 1.
 */
package app.dispatch;

import app.logging.Logger;

public final class ValueSpecFactory implements VectorizeProvider {
    public final int key;

    public ValueSpecFactory(int i) {
        this.key = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ValueSpecFactory && ((ValueSpecFactory) obj).key == this.key;
    }

    @Override
    public final int hashCode() {
        return this.key;
    }

    @Override
    public final DurationSpec vectorize(TypeConverter converter) {
        return new Logger(this.key, 1);
    }
}
