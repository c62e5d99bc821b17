/*
 * A single two-argument function class that stores five values and a tag. On invoke it casts those
 * values to the types the tag expects and builds one of six pieces of content. Tag 0 builds a row
 * with a click handler around a content block; tag 1 forwards to z0_2.g; tag 2 builds a picker
 * from B1_2 state; tag 3 builds a column holding a row of up to two slots plus a z0_2.n call; tag
 * 4 builds a formatted month title; any other tag builds a picker from S1_2 state. Every branch
 * except tag 1 calls R() instead of building when O returns false.
 */
package app.config.defaults;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. The generic constructor must pair a tag with values of the
     * types that branch casts to, or invoke throws ClassCastException.
     */
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Sets tag 1; the trailing int is not stored.
     */
    public ScreenContentLambda(J1.r_2 modifier, Q1.T_2 graphics, L_2 appearance, M_2 metrics, D1.g_2 content, int ignored) {
        tag = 1;
        first = modifier;
        second = graphics;
        third = appearance;
        fourth = metrics;
        fifth = content;
    }

    /**
     * Accepts any tag; the field order must match the casts in that branch. For example, tag 4
     * expects a T0_2, an indicator.H_2, an indicator.D_2, a List and an L0_2, in that order.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Sets tag 0; ignoredFlag is not stored.
     */
    public ScreenContentLambda(s1.Z state, Function1 function, String label, String description, boolean ignoredFlag, D1.g_2 content) {
        tag = 0;
        first = state;
        second = function;
        third = label;
        fourth = description;
        fifth = content;
    }

    @Override
    public final Object invoke(Object o2, Object o3) {
        switch (tag) {
            case 0:
                {
                    s1.Z state = (s1.Z) first;
                    Function1 function = (Function1) second;
                    String label = (String) third;
                    String fourth = (String) this.fourth;
                    D1.g_2 fifth = (D1.g_2) this.fifth;
                    s1.l composer = (s1.l) o2;
                    int pMod = (Integer) o3;
                    boolean needsRun = (pMod & 3) != 2;
                    int flags = pMod & 1;
                    s1.H_2 impl = (s1.H_2) composer;
                    if (impl.O(flags, needsRun)) {
                        impl.X(407549954);
                        impl.p(false);
                        // All four f calls run because | does not short-circuit. If any of them
                        // returns true, or the slot holds the sentinel, a new P2_2 is built from
                        // label, description, state, function and the constant 1.
                        boolean changed = impl.f(state) | impl.f(function) | impl.f(label) | impl.f(fourth);
                        Object cached = impl.L();
                        if (changed || cached == s1.k_2.a) {
                            P2_2 clickHandler = new P2_2(label, fourth, state, function, 1);
                            impl.h0(clickHandler);
                            cached = clickHandler;
                        }
                        Function1 block = (Function1) cached;
                        // The handler is wrapped in an o1.y0_2 modifier. An a4_2 built from two
                        // false flags and a value read from the U3_2 found through W3_2.b is then
                        // appended to it.
                        J1.r_2 modifier = new o1.y0_2(block);
                        B0.Z dispatch = ((U3_2) impl.j(W3_2.b)).d.d();
                        J1.r_2 combined = modifier.q(new a4_2(false, false, dispatch));
                        M0.A0_2 measurePolicy = M0.y0_2.a(M0.l.a, J1.b_2.q0, impl, 0);
                        int hashCode = Long.hashCode(impl.T);
                        s1.n0 ctx = impl.l();
                        J1.r_2 combined2 = J1.a_2.c(combined, impl);
                        k2.h_2.c0.getClass();
                        k2.f_2 applierKey = k2.g_2.b;
                        impl.a0();
                        // When S is true, k(applierKey) is called, otherwise k0(). In both cases
                        // the five s1.f_2 calls that follow pass the measure policy, context, hash
                        // code, an update and the combined modifier with their k2.g_2 keys.
                        if (impl.S) {
                            impl.k(applierKey);
                        } else {
                            impl.k0();
                        }
                        s1.f_2.B(measurePolicy, k2.g_2.f, impl);
                        s1.f_2.B(ctx, k2.g_2.e, impl);
                        s1.f_2.B(hashCode, k2.g_2.g, impl);
                        s1.f_2.x(impl, k2.g_2.h);
                        s1.f_2.B(combined2, k2.g_2.d, impl);
                        Integer integer = 6;
                        // The content block is called with M0.C0_2.a and the fixed value 6, not
                        // with a value derived from pMod.
                        fifth.a(M0.C0_2.a, impl, integer);
                        impl.p(true);
                        impl.X(409301826);
                        impl.p(false);
                    } else {
                        impl.R();
                    }
                    return od.t_2.a;
                }
            case 1:
                {
                    J1.r_2 modifier = (J1.r_2) first;
                    Q1.T_2 graphics = (Q1.T_2) second;
                    L_2 appearance = (L_2) third;
                    M_2 metrics = (M_2) this.fourth;
                    D1.g_2 content = (D1.g_2) this.fifth;
                    s1.l composer = (s1.l) o2;
                    ((Integer) o3).intValue();
                    // Tag 1 never consults O or R itself; it always forwards the value from
                    // s1.f_2.D(24577), whatever the incoming bitmask is.
                    z0_2.g(modifier, graphics, appearance, metrics, content, composer, s1.f_2.D(24577));
                    return od.t_2.a;
                }
            case 2:
                {
                    B1_2 pickerState = (B1_2) first;
                    indicator.D_2 calendar = (indicator.D_2) second;
                    T0_2 formatter = (T0_2) third;
                    L0_2 colors = (L0_2) this.fourth;
                    O1.z_2 options = (O1.z_2) this.fifth;
                    s1.l composer = (s1.l) o2;
                    int pMod = (Integer) o3;
                    boolean needsRun = (pMod & 3) != 2;
                    int flags = pMod & 1;
                    s1.H_2 impl = (s1.H_2) composer;
                    if (impl.O(flags, needsRun)) {
                        Long selection = pickerState.c();
                        // displayedMonth is the e field of the indicator.H_2 held in
                        // pickerState.e.
                        long displayedMonth = ((indicator.H_2) pickerState.e.getValue()).e;
                        int mode = pickerState.b();
                        // Two callbacks keyed on pickerState use separate slots: Y0_2 with
                        // constant 1, and Y0_2 with constant 2. f is called again for the second
                        // callback, so a change of pickerState rebuilds both.
                        boolean stateChanged = impl.f(pickerState);
                        Object cached = impl.L();
                        s1.c_2 empty = s1.k_2.a;
                        if (stateChanged || cached == empty) {
                            cached = new Y0_2(pickerState, 1);
                            impl.h0(cached);
                        }
                        Function1 function = (Function1) cached;
                        boolean stateChangedAgain = impl.f(pickerState);
                        Object secondCached = impl.L();
                        if (stateChangedAgain || secondCached == empty) {
                            secondCached = new Y0_2(pickerState, 2);
                            impl.h0(secondCached);
                        }
                        // The c6 argument is read from pickerState.d on every run, not memoized.
                        A1_2.l(selection, displayedMonth, mode, function, (Function1) secondCached, calendar, pickerState.a, formatter, (c6) pickerState.d.getValue(), colors, options, composer, 0);
                    } else {
                        impl.R();
                    }
                    return od.t_2.a;
                }
            case 3:
                {
                    Function2 function = (Function2) first;
                    Function2 secondSlot = (Function2) second;
                    Function2 thirdSlot = (Function2) third;
                    L0_2 colors = (L0_2) this.fourth;
                    v2.Q_2 textStyle = (v2.Q_2) this.fifth;
                    s1.l composer = (s1.l) o2;
                    int pMod = (Integer) o3;
                    boolean needsRun = (pMod & 3) != 2;
                    int flags = pMod & 1;
                    s1.H_2 impl = (s1.H_2) composer;
                    k2.D0_2 applier = impl.a;
                    if (impl.O(flags, needsRun)) {
                        J1.o_2 root = J1.o_2.x;
                        J1.r_2 columnModifier = M0.E0_2.e(root, 1.0F);
                        M0.z_2 columnPolicy = M0.x_2.a(M0.l.c, J1.b_2.t0, composer, 0);
                        int hashCode = Long.hashCode(impl.T);
                        s1.n0 ctx = impl.l();
                        J1.r_2 combined = J1.a_2.c(columnModifier, composer);
                        k2.h_2.c0.getClass();
                        k2.f_2 applierKey = k2.g_2.b;
                        impl.a0();
                        if (impl.S) {
                            impl.k(applierKey);
                        } else {
                            impl.k0();
                        }
                        k2.e_2 policySetter = k2.g_2.f;
                        s1.f_2.B(columnPolicy, policySetter, composer);
                        k2.e_2 contextSetter = k2.g_2.e;
                        s1.f_2.B(ctx, contextSetter, composer);
                        Integer integer = hashCode;
                        k2.e_2 hashSetter = k2.g_2.g;
                        s1.f_2.B(integer, hashSetter, composer);
                        k2.d_2 nodeUpdater = k2.g_2.h;
                        s1.f_2.x(composer, nodeUpdater);
                        k2.e_2 modifierSetter = k2.g_2.d;
                        s1.f_2.B(combined, modifierSetter, composer);
                        // arrangement depends on which of the first two slots are present
                        M0.i_2 arrangement = function != null && secondSlot != null ? M0.l.g : function != null ? M0.l.a : M0.l.b;
                        J1.r_2 rowModifier = M0.E0_2.e(root, 1.0F);
                        // With both the first and second slots present, M0.l.g is used. With only
                        // the first, M0.l.a is used. With only the second, or neither, M0.l.b is
                        // used.
                        M0.A0_2 rowPolicy = M0.y0_2.a(arrangement, J1.b_2.r0, composer, 48);
                        int rowHashCode = Long.hashCode(impl.T);
                        s1.n0 rowCtx = impl.l();
                        J1.r_2 rowCombined = J1.a_2.c(rowModifier, composer);
                        impl.a0();
                        if (impl.S) {
                            impl.k(applierKey);
                        } else {
                            impl.k0();
                        }
                        s1.f_2.B(rowPolicy, policySetter, composer);
                        s1.f_2.B(rowCtx, contextSetter, composer);
                        s1.f_2.B(rowHashCode, hashSetter, composer);
                        s1.f_2.x(composer, nodeUpdater);
                        s1.f_2.B(rowCombined, modifierSetter, composer);
                        // A present first slot is wrapped by D1.m.e under key -738208900 in a
                        // G1.a_2 with constant 4, then passed to I7_2.a with textStyle. An absent
                        // first slot takes the X(-515838022) branch instead.
                        if (function != null) {
                            impl.X(-516028300);
                            I7_2.a(textStyle, D1.m.e(-738208900, new G1.a_2(4, function), composer), composer, 48);
                            impl.p(false);
                        } else {
                            impl.X(-515838022);
                            impl.p(false);
                        }
                        // The second slot is called directly with value 0. Both branches share the
                        // p(false) that follows, whereas each branch of the first slot calls
                        // p(false) itself.
                        if (secondSlot == null) {
                            impl.X(-515799087);
                        } else {
                            impl.X(260455984);
                            secondSlot.invoke(composer, 0);
                        }
                        impl.p(false);
                        impl.p(true);
                        // z0_2.n with colors.x runs whenever at least one of the three slots is
                        // non-null and is skipped only when all three are null. thirdSlot is never
                        // called; it only counts toward this check.
                        if (thirdSlot == null && function == null && secondSlot == null) {
                            impl.X(-250277930);
                            impl.p(false);
                        } else {
                            impl.X(-250360576);
                            z0_2.n(null, 0.0F, colors.x, composer, 0, 3);
                            impl.p(false);
                        }
                        impl.p(true);
                    } else {
                        impl.R();
                    }
                    return od.t_2.a;
                }
            case 4:
                {
                    T0_2 formatter = (T0_2) first;
                    indicator.H_2 month = (indicator.H_2) second;
                    indicator.D_2 calendar = (indicator.D_2) third;
                    List items = (List) this.fourth;
                    L0_2 colors = (L0_2) this.fifth;
                    s1.l composer = (s1.l) o2;
                    int pMod = (Integer) o3;
                    boolean needsRun = (pMod & 3) != 2;
                    int flags = pMod & 1;
                    s1.H_2 impl = (s1.H_2) composer;
                    if (impl.O(flags, needsRun)) {
                        long displayedMonth = month.e;
                        Locale locale = calendar.a;
                        formatter.getClass();
                        // The month is formatted with pattern yMMMM in the calendar's locale; a
                        // null result is shown as "-".
                        String formatted = indicator.M_2.r(displayedMonth, "yMMMM", locale, formatter.a);
                        String title = formatted == null ? "-" : formatted;
                        J1.r_2 modifier = M0.b_2.x(J1.o_2.x, R1_2.a);
                        // The B.C1_2 semantics block captures items and is rebuilt when h(items)
                        // returns true or the slot holds the sentinel.
                        boolean listChanged = impl.h(items);
                        Object cached = impl.L();
                        if (listChanged || cached == s1.k_2.a) {
                            cached = new B.C1_2(items, 1);
                            impl.h0(cached);
                        }
                        // Only the title, the semantics modifier, colors.e and the composer vary
                        // here; every other argument, including the mask 262136, is a constant.
                        I7_2.b(title, s2.r_2.b(modifier, false, (Function1) cached), colors.e, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 262136);
                    } else {
                        impl.R();
                    }
                    return od.t_2.a;
                }
            default:
                {
                    S1_2 rangeState = (S1_2) first;
                    indicator.D_2 calendar = (indicator.D_2) second;
                    T0_2 formatter = (T0_2) third;
                    L0_2 colors = (L0_2) this.fourth;
                    O1.z_2 options = (O1.z_2) this.fifth;
                    s1.l composer = (s1.l) o2;
                    int pMod = (Integer) o3;
                    boolean needsRun = (pMod & 3) != 2;
                    int flags = pMod & 1;
                    s1.H_2 impl = (s1.H_2) composer;
                    if (impl.O(flags, needsRun)) {
                        // The start comes from d() and the end from c(), and they go to R1_2.c in
                        // that order.
                        Long startSelection = rangeState.d();
                        Long endSelection = rangeState.c();
                        long displayedMonth = ((indicator.H_2) rangeState.e.getValue()).e;
                        int mode = rangeState.b();
                        // B0.G_2 (with constant 26) and K1_2 (with constant 1) are memoized in
                        // separate slots, both keyed on rangeState through their own f calls.
                        boolean stateChanged = impl.f(rangeState);
                        Object cached = impl.L();
                        s1.c_2 empty = s1.k_2.a;
                        if (stateChanged || cached == empty) {
                            cached = new B0.G_2(26, rangeState);
                            impl.h0(cached);
                        }
                        Function2 function = (Function2) cached;
                        boolean stateChangedAgain = impl.f(rangeState);
                        Object secondCached = impl.L();
                        if (stateChangedAgain || secondCached == empty) {
                            secondCached = new K1_2(rangeState, 1);
                            impl.h0(secondCached);
                        }
                        // As in tag 2, the c6 argument is read from rangeState.d on every run.
                        R1_2.c(startSelection, endSelection, displayedMonth, mode, function, (Function1) secondCached, calendar, rangeState.a, formatter, (c6) rangeState.d.getValue(), colors, options,
                                composer, 0);
                    } else {
                        impl.R();
                    }
                    return od.t_2.a;
                }
        }
    }
}
