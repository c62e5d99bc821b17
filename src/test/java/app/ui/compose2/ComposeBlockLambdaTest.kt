/*
 * Exercises three modes of ComposeBlockLambda, each picked by its constructor arguments and run
 * through a(...). The labelled block composes its content with the scope and rejects a blank
 * label. The cursor mode returns a drawing modifier only for a collapsed selection in a focused
 * field. The entry mode remembers start values that depend on whether the entry equals the other
 * one.
 */
package app.ui.compose2

import app.config.defaults.W6_2
import app.config.defaults.t2_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ComposeBlockLambdaTest {
    private val composer = s1.H_2()

    @Test
    fun labelledBlockComposesItsContentWithTheScopeAndRefusesABlankLabel() {
        val scopes = ArrayList<Any?>()
        val content = object : Cd.m {
            override fun a(p1: Any?, p2: Any?, p3: Any?): Any? = scopes.add(p1)
        }
        val scope = H0.d_2(0xff00ff00L)
        // The label comes from the first lambda, so each call to block builds a fresh instance
        // with that label.
        fun block(label: String) = ComposeBlockLambda({ _: s1.l, _: Int -> label }, H0.f_2(), content, Cd.a_2 { Unit })
        block("Save").a(scope, composer, 0)
        assertEquals(listOf<Any?>(scope), scopes)
        // A label of only spaces counts as blank and throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { block("  ").a(scope, composer, 0) }
    }

    @Test
    fun cursorIsDrawnOnlyForACollapsedSelectionInAFocusedFieldWithABrush() {
        // The selection packs 2 into both halves of the long, so start equals end and the
        // selection is collapsed.
        val value = A2.F_2(A2.AnnotatedText("abc"), (2L shl 32) or 2L)
        val state = W0.g0_2(focused = true)
        val base = object : J1.r_2 {}
        fun cursor(brush: Q1.p_2) = ComposeBlockLambda(brush, state, value, object : A2.v_2 {}, 1).a(base, composer, 0)
        val drawn = cursor(Q1.V_2(0xff000000L shl 32)) as N1.DrawModifier
        assertSame(base, drawn.base)
        // With the Q1.V_2 built from 16L no modifier wraps base, and the plain J1.o_2.x comes back
        // instead.
        assertSame(J1.o_2.x, cursor(Q1.V_2(16L)))
    }

    @Test
    fun anEntryEqualToTheOtherStartsHiddenAndShrunk() {
        val changed = ArrayList<Int>()
        val content: Function2<s1.l, Int, Any?> = { _, c -> changed.add(c) }
        fun start(entry: W6_2, other: W6_2): List<Float> {
            val c = s1.H_2()
            ComposeBlockLambda(entry, other, t2_2(), "item", 2).a(content, c, 0x16)
            return c.remembered.filterIsInstance<B0.c_2>().map { (it.c.y.value as Number).toFloat() }
        }
        val entry = W6_2()
        // Equal entries start at 0 and 0.8, while distinct entries start at 1 and 1.
        assertEquals(listOf(0f, 0.8f), start(entry, entry))
        assertEquals(listOf(1f, 1f), start(entry, W6_2()))
        // Infix and binds tighter than ==, so content must receive 0x16 and 0xe, which is 6.
        assertTrue(changed.all { it == 0x16 and 0xe })
    }
}
