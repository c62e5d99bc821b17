/*
 * Holds one static image option named ExpoTintColor, which uses the default updater.
 */
package app.image;

public abstract class TintColorHolder {

  public static final options.ImageOption TINT_COLOR;

  static {
    TINT_COLOR = new options.ImageOption("ExpoTintColor", null, options.ImageOption.DEFAULT_UPDATER);
  }
}
