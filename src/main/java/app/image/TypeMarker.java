package app.image;

import downsample.ScalingStrategy;

/**
 * Every instance of any subclass compares equal and hashes alike, so caches keyed on the strategy
 * treat them as one key.
 */
public abstract class TypeMarker extends ScalingStrategy {

    @Override
    public int hashCode(
    ) {
        // Return a class-specific hash that doesn't depend on constructor parameters
        return 302008237;
    }

    @Override
    public boolean equals(
            final Object object
    ) {
        // Equality is based on class type only, not instance data
        return object instanceof TypeMarker;
    }
}
