// Stand-in for Compose Material 3's Typography defaults.
package app.config.defaults;

public final class TextStyles {
}
