// Stand-in for Material 3's shape defaults.
package app.config.defaults;

public class ShapeDefaults {
}
