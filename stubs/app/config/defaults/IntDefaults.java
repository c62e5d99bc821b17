// Stand-in for a Compose integer default.
package app.config.defaults;

public final class IntDefaults {
    public static final int base = 0;
}
