// Stand-in for Material 3's TextFieldColors.
package app.config.defaults;

public class TextFieldColorsHolder {
}
