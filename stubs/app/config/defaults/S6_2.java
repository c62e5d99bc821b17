// Stand-in for Material 3's shaped frame composable (nothing is drawn) and the slider track's start-inset alignment line (g).
package app.config.defaults;

public final class S6_2 {
    public static final Object g = new Object();

    private S6_2() {
    }

    public static void d(K0.l shape, J1.r_2 modifier, A6_2 colors, boolean enabled, long color, boolean selected, s1.l composer, int changed) {
    }
}
