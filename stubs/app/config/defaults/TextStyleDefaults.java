// Stand-in for Material 3's text style defaults.
package app.config.defaults;

public class TextStyleDefaults {
}
