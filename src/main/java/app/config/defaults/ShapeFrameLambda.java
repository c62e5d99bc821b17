/*
 * Calls S6_2.d again with the captured shape, modifier, colours, enabled flag, colour and selected
 * flag whenever it is called with a composer; the incoming bitmask is read but not used.
 */
package app.config.defaults;

import kotlin.jvm.functions.Function2;

public final class ShapeFrameLambda implements Function2 {
    public final K0.l shape;
    public final J1.r_2 modifier;
    public final A6_2 colors;
    public final boolean enabled;
    public final long color;
    public final boolean selected;
    public final int flags;

    public ShapeFrameLambda(K0.l shape, J1.r_2 modifier, A6_2 colors, boolean enabled, long color, boolean selected, int flags) {
        this.shape = shape;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.color = color;
        this.selected = selected;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        s1.l composer = (s1.l) p1;
        ((Integer) p2).intValue();
        // flags | 1 always sets bit 0 before the value goes through s1.f_2.D; for example, flags 6
        // becomes 7.
        int changed = s1.f_2.D(flags | 1);
        S6_2.d(shape, modifier, colors, enabled, color, selected, composer, changed);
        return od.t_2.a;
    }
}
