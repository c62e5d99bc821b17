// Stand-in for Compose Material 3's MaterialTheme defaults (colors, typography, shapes, spacing).
package app.config.defaults;

public final class StyleDefaults {
    public final ColorScheme colors;
    public final TextStyles text;
    public final ShapeStyles shapes;
    public final SpacingStyles spacing;

    public StyleDefaults(ColorScheme colors, TextStyles text, ShapeStyles shapes, SpacingStyles spacing) {
        this.colors = colors;
        this.text = text;
        this.shapes = shapes;
        this.spacing = spacing;
    }
}
