// Stand-in for Compose Material 3's Shapes defaults.
package app.config.defaults;

public final class ShapeStyles {
}
