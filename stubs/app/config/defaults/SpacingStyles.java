// Stand-in for a Material 3 spacing default.
package app.config.defaults;

public final class SpacingStyles {
    public static final SpacingStyles DEFAULT = new SpacingStyles();
}
