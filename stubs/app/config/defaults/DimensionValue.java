// Stand-in for a Compose dimension value default.
package app.config.defaults;

public final class DimensionValue {
    public static final DimensionValue DEFAULT = new DimensionValue();
}
