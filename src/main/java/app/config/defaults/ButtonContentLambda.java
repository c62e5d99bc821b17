/*
 * Holds a set of button parameters and, when called as a three-argument function, forwards them to
 * one of two renderers chosen by the mode the constructor fixed. The first constructor sets mode
 * 0: brush, shape, modifier, enabled and visible go into a container built by D1.m.e, and that
 * container goes to K4_2.a.b. The second constructor sets mode 1: brush and modifier go straight
 * to z7_2.a.b. Both constructors take the same values and differ only in the order of the last two
 * parameters, so the argument order a caller uses picks the mode. The first argument of a is the
 * content function handed on to the renderer.
 */
package app.config.defaults;

import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Cd.m {
    /**
     * 0 selects the K4_2 path in a and any other value selects the z7_2 path; only the
     * constructors set it, to 0 or 1.
     */
    public final int mode;
    public final A2.F_2 config;
    public final boolean enabled;
    public final boolean selected;
    public final A2.S_2 style;
    public final K0.l shape;
    public final boolean visible;
    public final Function2 leadingSlot;
    public final Function2 trailingSlot;
    public final Function2 iconSlot;
    public final Function2 labelSlot;
    public final Function2 prefixSlot;
    public final Function2 suffixSlot;
    public final Function2 overlaySlot;
    public final Q1.T_2 brush;
    public final t7 modifier;

    public ButtonContentLambda(A2.F_2 config, boolean enabled, boolean selected, A2.S_2 style, K0.l shape, boolean visible, Function2 leadingSlot, Function2 trailingSlot,
                               Function2 iconSlot, Function2 labelSlot, Function2 prefixSlot, Function2 suffixSlot, Function2 overlaySlot, t7 modifier, Q1.T_2 brush) {
        this.mode = 0;
        this.config = config;
        this.enabled = enabled;
        this.selected = selected;
        this.style = style;
        this.shape = shape;
        this.visible = visible;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.iconSlot = iconSlot;
        this.labelSlot = labelSlot;
        this.prefixSlot = prefixSlot;
        this.suffixSlot = suffixSlot;
        this.overlaySlot = overlaySlot;
        this.modifier = modifier;
        this.brush = brush;
    }

    /**
     * Takes the same values as the first constructor with brush and modifier in swapped order;
     * overload resolution on those two parameter types is what picks mode 1 over mode 0.
     */
    public ButtonContentLambda(A2.F_2 config, boolean enabled, boolean selected, A2.S_2 style, K0.l shape, boolean visible, Function2 leadingSlot, Function2 trailingSlot,
                               Function2 iconSlot, Function2 labelSlot, Function2 prefixSlot, Function2 suffixSlot, Function2 overlaySlot, Q1.T_2 brush, t7 modifier) {
        this.mode = 1;
        this.config = config;
        this.enabled = enabled;
        this.selected = selected;
        this.style = style;
        this.shape = shape;
        this.visible = visible;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.iconSlot = iconSlot;
        this.labelSlot = labelSlot;
        this.prefixSlot = prefixSlot;
        this.suffixSlot = suffixSlot;
        this.overlaySlot = overlaySlot;
        this.modifier = modifier;
        this.brush = brush;
    }

    @Override
    public final Object a(Object p1, Object p2, Object p3) {
        int mode = this.mode;
        Function2 function = (Function2) p1;
        switch (mode) {
            case 0:
                {
                    s1.l composer = (s1.l) p2;
                    int pMod = (Integer) p3;
                    // Runs only when bits 2 and 4 (mask 6) of p3 are both clear; h(function) then
                    // adds 4 when it returns true and 2 when it returns false. For example, p3 = 0
                    // with h returning true gives 4.
                    if ((pMod & 6) == 0) {
                        pMod |= ((s1.H_2) composer).h(function) ? 4 : 2;
                    }
                    // needsRun is false only when pMod masked with 0x13 (19) equals 18, that is
                    // bits 16 and 2 set and bit 1 clear. For example, pMod 18 gives false, and
                    // pMod 20 gives 20 & 19 = 16 and so true.
                    boolean needsRun = (pMod & 0x13) != 18;
                    int flags = pMod & 1;
                    s1.H_2 impl = (s1.H_2) composer;
                    // When O(flags, needsRun) returns false, R() is called instead and nothing is
                    // forwarded.
                    if (impl.O(flags, needsRun)) {
                        K4_2 defaults = K4_2.a;
                        String text = this.config.a.y;
                        boolean isEnabled;
                        boolean isVisible;
                        K0.l shapeValue;
                        t7 modifierValue;
                        // The container captures enabled, visible, shape, modifier and brush
                        // together with the constant 3 under key 1409265477; brush reaches K4_2
                        // only through this container, not as its own argument.
                        D1.g_2 container = D1.m.e(1409265477, new T_2(isEnabled = enabled, isVisible = this.visible, shapeValue = this.shape, modifierValue = this.modifier, brush, 3),
                                composer);
                        // pMod << 3 & 0x70 moves pMod's bits 2, 4 and 8 up to 16, 32 and 64, so a
                        // content-function bit of 4 set above arrives as 32.
                        defaults.b(text, function, isEnabled, selected, style, shapeValue, isVisible, leadingSlot, trailingSlot, iconSlot, labelSlot, prefixSlot, suffixSlot, overlaySlot, modifierValue, null, container, composer,
                                pMod << 3 & 0x70);
                    } else {
                        impl.R();
                    }
                    return od.t_2.a;
                }
            default:
                {
                    s1.l composer = (s1.l) p2;
                    int pMod = (Integer) p3;
                    if ((pMod & 6) == 0) {
                        pMod |= ((s1.H_2) composer).h(function) ? 4 : 2;
                    }
                    boolean needsRun = (pMod & 0x13) != 18;
                    int flags = pMod & 1;
                    s1.H_2 impl = (s1.H_2) composer;
                    if (impl.O(flags, needsRun)) {
                        // Unlike mode 0, brush and modifier are passed directly, followed by two
                        // nulls instead of one null and a container.
                        z7_2.a.b(this.config.a.y, function, enabled, selected, style, this.shape, this.visible, leadingSlot, trailingSlot, iconSlot, labelSlot, prefixSlot, suffixSlot, overlaySlot, brush,
                                this.modifier, null, null, composer, pMod << 3 & 0x70);
                    } else {
                        impl.R();
                    }
                    return od.t_2.a;
                }
        }
    }
}
