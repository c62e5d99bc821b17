/*
 * One m implementation with no captured state runs one of six bodies chosen by caseId. Cases 0 and
 * 3 compose content. The other four measure a single S_2 against the given constraints and return
 * the result of A or t0 on the measure scope, with a p_2 or n_2 object holding the placeable.
 */
package app.ui.compose2

import A0.K_2
import Cd.m
import D0.q_2
import H0.d_2
import H0.g_2
import J1.o_2
import M0.E0_2
import M0.n_2
import M0.t_2
import Q1.C_2
import Qc.p_2
import i2.S_2
import i2.V_2
import app.config.defaults.z0_2
import s1.H_2
import s1.l

/**
 * caseId alone picks the body, and p1 to p3 are cast to different types in each case.
 */
class ComposeLayoutLambda(@JvmField val caseId: Int) : m {

    @Override
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {

        when (caseId) {
            0 -> {
                val scope = p1 as d_2
                val composer = p2 as l
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as H_2).f(scope)) 4 else 2)
                }
                val composerImpl = composer as H_2
                // the low bit and the 0x13 mask decide whether the group runs or is skipped
                if (composerImpl.O(changed and 1, (changed and 0x13) != 18)) {
                    // t_2.a receives a modifier chain built up from o_2.x, with scope.c passed
                    // into q_2.e, and 0 as its last argument.
                    t_2.a(
                        q_2.e(
                            E0_2.f(
                                E0_2.e(M0.b_2.z(o_2.x, 0f, g_2.l, 1), 1f),
                                g_2.k),
                            scope.c,
                            C_2.b), composer, 0)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            1 -> {
                val measureScope = p1 as V_2
                val measurable = p2 as S_2
                val constraints = p3 as H2.a_2
                val placeable = measurable.v(constraints.a)
                // Width is the larger of the placeable's width and its height less u0(Qc.q_2.a);
                // e.g. a 40 by 100 placeable with u0 giving 16 reports 84 by 100.
                val height = placeable.y - measureScope.u0(Qc.q_2.a)
                val width = Math.max(placeable.x, height)
                // The reported width is also given to p_2, while the height stays the placeable's
                // own.
                return measureScope.A(width, placeable.y, emptyMap(), p_2(width, 0, placeable))
            }
            2 -> {
                val measureScope = p1 as V_2
                val placeable = (p2 as S_2).v((p3 as H2.a_2).a)
                // The placeable's own size is reported through t0, together with ja.g_2(8) and an
                // n_2 that wraps the placeable.
                return measureScope.t0(placeable.x, placeable.y, emptyMap(),
                    ja.g_2(8),
                    n_2(placeable, 13))
            }
            3 -> {
                val content = z0_2.g
                val scope = p1 as K_2
                val composer = p2 as l
                p3 as Int
                // z0_2.g is invoked with this composer and 0 on every call, with no skip check.
                content.invoke(composer, 0)
                return Unit
            }
            4 -> {
                val measureScope = p1 as V_2
                val measurable = p2 as S_2
                val constraints = p3 as H2.a_2
                val inset = measureScope.u0(o1.a_2.a)
                val constraintsValue = constraints.a
                // The inset counts once for each side. H2.b_2.i gets doubleInset as its first
                // offset and 0 as its second, and the same amount is subtracted from the reported
                // width; e.g. inset 8 on a 120-wide placeable reports 104.
                val doubleInset = inset * 2
                val placeable = measurable.v(H2.b_2.i(constraintsValue, doubleInset, 0))
                return measureScope.A(placeable.x - doubleInset, placeable.y, emptyMap(), p_2(inset, 1, placeable))
            }
            else -> {
                val measureScope = p1 as V_2
                val measurable = p2 as S_2
                val constraints = p3 as H2.a_2
                // This mirrors case 4 on the other axis: o1.a_2.b sets the inset, doubleInset goes
                // as the second offset, and the height is reduced instead of the width; e.g. inset
                // 4 on a 50-high placeable reports 42.
                val inset = measureScope.u0(o1.a_2.b)
                val constraintsValue = constraints.a
                val doubleInset = inset * 2
                val placeable = measurable.v(H2.b_2.i(constraintsValue, 0, doubleInset))
                return measureScope.A(placeable.x, placeable.y - doubleInset, emptyMap(), p_2(inset, 2, placeable))
            }
        }
    }
}
