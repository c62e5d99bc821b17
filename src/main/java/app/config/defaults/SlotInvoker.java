/*
 * When called with a composer, passes a captured index, modifier and token on to an owner object.
 * Kind 0 casts the owner to P0_2 and calls b; any other kind casts it to J1_2 and calls c. The
 * constructor's fifth int is not stored.
 */
package app.config.defaults;

import kotlin.jvm.functions.Function2;

public final class SlotInvoker implements Function2 {
    public final int kind;
    public final Object owner;
    public final int index;
    public final J1.r_2 state;
    public final long token;

    public SlotInvoker(Object owner, int index, J1.r_2 state, long token, int ignored, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.state = state;
        this.token = token;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    P0_2 handler = (P0_2) owner;
                    ((Integer) p2).intValue();
                    // Both branches ignore the incoming bitmask and pass the fixed result of
                    // s1.f_2.D(3121).
                    int changed = s1.f_2.D(3121);
                    handler.b(index, state, token, (s1.l) p1, changed);
                    break;
                }
            default:
                {
                    J1_2 handler = (J1_2) owner;
                    ((Integer) p2).intValue();
                    int changed = s1.f_2.D(3121);
                    handler.c(index, state, token, (s1.l) p1, changed);
                    break;
                }
        }
        return od.t_2.a;
    }
}
