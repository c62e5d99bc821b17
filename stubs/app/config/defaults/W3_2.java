// Stand-in for the composition local (b) that gives Material 3's theme holder.
package app.config.defaults;

public final class W3_2 {
    public static final s1.CompositionLocalRef b = new s1.CompositionLocalRef(() -> new U3_2(new U3_2.Motion(new B0.Z() {
    })));

    private W3_2() {
    }
}
