/*
 * One m implementation runs one of three unrelated bodies chosen by caseId, using up to four
 * captured values and the three call arguments. Case 0 shows a labelled block through c_2.a.j.
 * Case 1 returns a modifier that adds cursor drawing to a text field, but only when several
 * conditions hold. The remaining case wraps a content function in a node whose alpha and scale
 * depend on whether two entries are equal. In every case, a value from L() is reused unless it
 * equals k_2.a or a checked input changed; otherwise a new value is built and handed to h0.
 */
package app.ui.compose2

import A2.F_2
import A2.v_2
import Ab.Z
import B.C_2
import Cd.m
import H0.c_2
import H0.d_2
import H0.f_2
import I0.D0_2
import J1.o_2
import J1.r_2
import Q1.V_2
import Q1.p_2
import W0.g0_2
import W0.u0_2
import l2.A0_2
import l2.a1_2
import l2.o0_2
import app.config.defaults.W6_2
import app.config.defaults.t2_2
import app.config.defaults.z0_2
import r1.Q_2
import s1.H_2
import s1.k_2
import s1.l
import v2.P_2

/**
 * captured0 to captured3 are cast to different types in each case, so the values given must match
 * what the chosen caseId expects; a mismatch fails with a ClassCastException when a runs.
 */
class ComposeBlockLambda(@JvmField val captured0: Any?, @JvmField val captured1: Any?, @JvmField val captured2: Any?, @JvmField val captured3: Any?, @JvmField val caseId: Int) : m {

    /**
     * Fixes caseId at 0, so the four arguments land where case 0 casts labelProvider, defaults,
     * content and action.
     */
    constructor(labelProvider: Function2<l, Int, String>, defaults: f_2, content: m, action: Cd.a_2) :
        this(labelProvider, defaults, content, action, 0)

    @Override
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {

        when (caseId) {
            0 -> {
                val labelProvider = captured0 as Function2<l, Int, String>
                val defaults = captured1 as f_2
                val content = captured2 as m
                val action = captured3 as Cd.a_2
                val scope = p1 as d_2
                val composer = p2 as l
                var changed = p3 as Int
                // If bits 0x2 and 0x4 of changed are both clear, f(scope) adds 4 or 2; e.g.
                // changed 0 becomes 4 when f returns true and 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as H_2).f(scope)) 4 else 2)
                }
                val composerImpl = composer as H_2
                // (changed and 0x13) != 18 is false only when bits 0x10 and 0x2 are set and bit
                // 0x1 is clear; e.g. changed 2 gives 2 and the body runs, while changed 18 gives
                // 18.
                if (composerImpl.O(changed and 1, (changed and 0x13) != 18)) {
                    val label = labelProvider.invoke(composer, 0)
                    // A label that is empty or only whitespace triggers the L0.a_2.c call before j
                    // is reached.
                    if (label.isBlank()) {
                        L0.a_2.c("Label must not be blank")
                    }
                    // (changed shl 9) and 0x1c00 moves bits 0x2 to 0x8 of changed up to 0x400 to
                    // 0x1000; e.g. changed 4 becomes 2048 (0x800).
                    c_2.a.j(label, true, scope, content, action, composer,
                        (changed shl 9) and 0x1c00)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            1 -> {
                val brush = captured0 as p_2
                val fieldState = captured1 as g0_2
                val textValue = captured2 as F_2
                val mapping = captured3 as v_2
                val baseModifier = p1 as r_2
                val composer = p2 as l
                p3 as Int
                val composerImpl = composer as H_2
                // The outer X is closed by the final p(false), and each branch opens and closes
                // its own X and p(false) pair, so the calls stay balanced whichever branch runs.
                composerImpl.X(-84507373)
                val enabled = composerImpl.j(o0_2.y) as Boolean
                val enabledChanged = composerImpl.g(enabled)
                var stateSlot = composerImpl.L()
                val empty = k_2.a
                // cursorState is rebuilt as g1.r_2(enabled) only when g(enabled) reports a change
                // or the slot held k_2.a; otherwise the same object is kept across calls.
                if (enabledChanged || stateSlot == empty) {
                    stateSlot = g1.r_2(enabled)
                    composerImpl.h0(stateSlot)
                }
                val cursorState = stateSlot as g1.r_2
                // a solid brush holding the value 16 counts as no brush
                val brushSpecified = !(brush is V_2 && brush.a == 16L)
                // Cursor drawing is added only when all four checks pass: a() on j(o0_2.v),
                // fieldState.b(), P_2.d on textValue.b, and brushSpecified. If any check fails,
                // o_2.x is returned.
                val modifier: r_2 =
                if ((composerImpl.j(o0_2.v) as a1_2 as A0_2).a() &&
                    fieldState.b() && P_2.d(textValue.b) && brushSpecified) {
                    composerImpl.X(-707487962)
                    val text = textValue.a
                    val selection = P_2(textValue.b)
                    val stateChanged = composerImpl.h(cursorState)
                    var blinkEffect = composerImpl.L()
                    // The Z effect depends only on cursorState, so it is rebuilt only when
                    // h(cursorState) reports a change.
                    if (stateChanged || blinkEffect == empty) {
                        blinkEffect = Z(cursorState, null, 22)
                        composerImpl.h0(blinkEffect)
                    }
                    // The effect is passed along with the text and with a P_2 built from the same
                    // textValue.b that was checked above.
                    s1.f_2.f(text, selection, blinkEffect as Function2<Any?, Any?, Any?>, composerImpl)
                    // A change in any one of the five inputs rebuilds the D0_2 draw block. Because
                    // or does not short-circuit, every check runs on every call.
                    val drawChanged = composerImpl.h(cursorState) or composerImpl.h(mapping) or
                        composerImpl.f(textValue) or composerImpl.h(fieldState) or composerImpl.f(brush)
                    var drawBlock = composerImpl.L()
                    if (drawChanged || drawBlock == empty) {
                        val cursorDraw = D0_2(cursorState, mapping, textValue, fieldState, brush, 1)
                        composerImpl.h0(cursorDraw)
                        drawBlock = cursorDraw
                    }
                    // N1.h_2.g applies the remembered draw block to baseModifier, and that result
                    // is the value of this branch.
                    val drawn = N1.h_2.g(baseModifier, drawBlock as Function1<Any?, Any?>)
                    composerImpl.p(false)
                    drawn
                } else {
                    composerImpl.X(-705473241)
                    composerImpl.p(false)
                    o_2.x
                }
                composerImpl.p(false)
                return modifier
            }
            else -> {
                val entry = captured0 as W6_2
                val otherEntry = captured1 as W6_2
                val owner = captured2 as t2_2
                val label = captured3 as String
                val function = p1 as Function2<l, Int, Any?>
                val composer = p2 as l
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as H_2).h(function)) 4 else 2)
                }
                val composerImpl = composer as H_2
                if (composerImpl.O(changed and 1, (changed and 0x13) != 18)) {
                    // sameEntry sets the start values: when entry equals otherEntry on the first
                    // call, alpha starts at 0.0 and scale at 0.8; otherwise both start at 1.0.
                    val sameEntry = entry == otherEntry
                    val alphaSpec = z0_2.g0(Q_2.FastEffects, composer)
                    // onFinished, a k1.Z built from entry and owner, is rebuilt when either
                    // changes and is given only to the alpha effect, not to the scale effect.
                    val callbackChanged = composerImpl.f(entry) or composerImpl.h(owner)
                    var callbackSlot = composerImpl.L()
                    val empty = k_2.a
                    if (callbackChanged || callbackSlot == empty) {
                        callbackSlot = k1.Z(4, entry, owner)
                        composerImpl.h0(callbackSlot)
                    }
                    val onFinished = callbackSlot as Cd.a_2
                    var alphaSlot = composerImpl.L()
                    // The start value is created only while the slot is empty, so a later change
                    // of sameEntry does not reset it; later changes go only to the effects.
                    if (alphaSlot == empty) {
                        alphaSlot = B0.d_2.a(if (!sameEntry) 1.0f else 0.0f)
                        composerImpl.h0(alphaSlot)
                    }
                    val alpha = alphaSlot as B0.c_2
                    val alphaChanged = composerImpl.h(alpha) or composerImpl.g(sameEntry) or
                        composerImpl.h(alphaSpec) or composerImpl.f(onFinished)
                    var alphaEffect = composerImpl.L()
                    if (alphaChanged || alphaEffect == empty) {
                        alphaEffect = u0_2(alpha, sameEntry, alphaSpec, onFinished, null)
                        composerImpl.h0(alphaEffect)
                    }
                    // The u0_2 effect goes to s1.f_2.g with sameEntry as its first argument, in
                    // the same way as the scale effect below.
                    s1.f_2.g(sameEntry, alphaEffect as Function2<Any?, Any?, Any?>, composer)
                    val alphaState = alpha.c
                    val scaleSpec = z0_2.g0(Q_2.FastSpatial, composer)
                    var scaleSlot = composerImpl.L()
                    if (scaleSlot == empty) {
                        scaleSlot = B0.d_2.a(if (!sameEntry) 1.0f else 0.8f)
                        composerImpl.h0(scaleSlot)
                    }
                    val scale = scaleSlot as B0.c_2
                    val scaleChanged = composerImpl.h(scale) or composerImpl.g(sameEntry) or composerImpl.h(scaleSpec)
                    var scaleEffect = composerImpl.L()
                    if (scaleChanged || scaleEffect == empty) {
                        scaleEffect = C_2(scale, sameEntry, scaleSpec, null)
                        composerImpl.h0(scaleEffect)
                    }
                    s1.f_2.g(sameEntry, scaleEffect as Function2<Any?, Any?, Any?>, composer)
                    val scaleState = scale.c
                    // scaleX and scaleY both read scaleState.y.value, so both axes always get the
                    // same number.
                    val scaleX = (scaleState.y.value as Number).toFloat()
                    val scaleY = (scaleState.y.value as Number).toFloat()
                    val alphaValue = (alphaState.y.value as Number).toFloat()
                    // Q1.C_2.u receives o_2.x, the two scales and alpha; every other argument is a
                    // fixed value.
                    val layered = Q1.C_2.u(o_2.x, scaleX, scaleY, alphaValue, 0.0f, 0.0f, null, false, 524280)
                    val semanticsChanged = composerImpl.g(sameEntry) or composerImpl.f(entry) or composerImpl.f(label)
                    var semanticsBlock = composerImpl.L()
                    if (semanticsChanged || semanticsBlock == empty) {
                        // The R0.p_2 block is rebuilt when sameEntry, entry or label changes, and
                        // s2.r_2.b applies it to the layered modifier.
                        semanticsBlock = R0.p_2(4, label, entry, sameEntry)
                        composerImpl.h0(semanticsBlock)
                    }
                    val modifier = s2.r_2.b(layered, false, semanticsBlock as Function1<Any?, Any?>)
                    val measurePolicy = M0.t_2.d(J1.b_2.x, false)
                    // The node's inputs are gathered before a0(): the measure policy from
                    // M0.t_2.d, a hash of composerImpl.T, the map from l(), and the materialized
                    // modifier.
                    val hashCode = java.lang.Long.hashCode(composerImpl.T)
                    val localMap = composerImpl.l()
                    val materialized = J1.a_2.c(modifier, composer)
                    val factory = k2.g_2.b
                    composerImpl.a0()
                    // When S is true, k is called with the k2.g_2.b factory; otherwise k0() is
                    // called.
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.k0()
                    }
                    // These B calls and the x call run after the node is started and before
                    // function runs; p(true) then follows function.
                    s1.f_2.B(measurePolicy, k2.g_2.f, composer)
                    s1.f_2.B(localMap, k2.g_2.e, composer)
                    s1.f_2.B(hashCode, k2.g_2.g, composer)
                    s1.f_2.x(composer, k2.g_2.h)
                    s1.f_2.B(materialized, k2.g_2.d, composer)
                    // changed and 0xe passes bits 0x2, 0x4 and 0x8 on to function; e.g. changed 6
                    // passes 6 and changed 17 passes 0.
                    function.invoke(composer, changed and 0xe)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
        }
    }
}
