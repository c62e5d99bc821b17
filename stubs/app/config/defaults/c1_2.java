// Stand-in for Material 3's custom scroll actions of the months list: kind 2 scrolls one item back, kind 3 one item forward.
package app.config.defaults;

import kotlin.jvm.functions.Function0;

public final class c1_2 implements Function0<Boolean> {
    public final O0.D_2 state;
    public final Xe.z_2 scope;
    public final int kind;

    public c1_2(O0.D_2 state, Xe.z_2 scope, int kind) {
        this.state = state;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        if (kind == 2) {
            if (state.a == 0) {
                return false;
            }
            state.a--;
        } else {
            // This always succeeds, while Material 3's forward action returns false when the list
            // cannot scroll forward.
            state.a++;
        }
        return true;
    }
}
