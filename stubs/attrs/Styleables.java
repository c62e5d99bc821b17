// Stand-in for Material Components' R.styleable arrays.
package attrs;

public final class Styleables {
    // Material's own attrs at 1 and 2 (compatShadowEnabled, itemHorizontalTranslationEnabled) are not in the app's resources.
    public static final int[] NAVIGATION = {android.R.attr.minHeight, 0, 0};
}
