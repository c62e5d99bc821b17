// Stand-in for a Material 3 modifier element (two flags and a motion spec): it carries what it was given.
package app.config.defaults;

public final class a4_2 implements J1.r_2 {
    public final boolean a;
    public final boolean b;
    public final B0.Z spec;

    public a4_2(boolean a, boolean b, B0.Z spec) {
        this.a = a;
        this.b = b;
        this.spec = spec;
    }
}
