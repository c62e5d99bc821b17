// Stand-in for Compose Material 3's ColorScheme: its colors.
package app.config.defaults;

public final class ColorScheme {
    public final long[] colors;

    public ColorScheme(long[] colors) {
        this.colors = colors;
    }
}
