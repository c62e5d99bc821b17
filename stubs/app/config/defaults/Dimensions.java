// Stand-in for a Compose dimension default.
package app.config.defaults;

public final class Dimensions {
    public static final float base = 0f;
}
