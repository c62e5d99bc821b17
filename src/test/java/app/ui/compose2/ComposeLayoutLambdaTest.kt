/*
 * Measures a recording Child through ComposeLayoutLambda in layout modes 1, 4 and 5. Child keeps
 * the constraints it was measured with and sizes itself from the lambdas it was given. Mode 1
 * raises the width to the child's height less an inset. Modes 4 and 5 measure the child wider or
 * taller by twice an inset and report the original constraint size.
 */
package app.ui.compose2

import org.junit.Assert.assertEquals
import org.junit.Test

class ComposeLayoutLambdaTest {
    private val scope = object : i2.V_2 {}

    private class Child(val width: (Long) -> Int, val height: (Long) -> Int) : i2.S_2 {
        var measuredWith = 0L
        override val layoutId: Any? = null
        /**
         * measuredWith lets the tests check the constraints the layout really passed down.
         */
        override fun v(constraints: Long): i2.k0_2 {
            measuredWith = constraints
            return i2.k0_2(width(constraints), height(constraints))
        }
    }

    private fun measure(kind: Int, child: Child, constraints: Long) =
        ComposeLayoutLambda(kind).a(scope, child, H2.a_2(constraints)) as i2.U_2

    @Test
    fun minimumWidthIsTheHeightLessTheInset() {
        val inset = scope.u0(Qc.q_2.a)
        val narrow = measure(1, Child({ 10 }, { 48 }), H2.b_2.a(0, 200, 0, 200))
        // A child 10 wide and 48 tall is widened to 48 less the inset, and its height is kept.
        assertEquals(48 - inset, narrow.width)
        assertEquals(48, narrow.height)
        val wide = measure(1, Child({ 100 }, { 48 }), H2.b_2.a(0, 200, 0, 200))
        // A child already wider than that keeps its own width of 100.
        assertEquals(100, wide.width)
    }

    @Test
    fun insetLayoutsMeasureWiderOrTallerAndReportTheOriginalSize() {
        val constraints = H2.b_2.a(0, 100, 0, 50)
        val horizontal = Child({ H2.a_2.i(it) }, { H2.a_2.h(it) })
        val h = measure(4, horizontal, constraints)
        val dx = 2 * scope.u0(o1.a_2.a)
        // Mode 4 measures the child 2 * inset wider than the 100 allowed, yet reports 100 by 50.
        assertEquals(100 + dx, H2.a_2.i(horizontal.measuredWith))
        assertEquals(100, h.width)
        assertEquals(50, h.height)
        val vertical = Child({ H2.a_2.i(it) }, { H2.a_2.h(it) })
        val v = measure(5, vertical, constraints)
        // Mode 5 does the same along the height, with 50 growing by twice its own inset.
        assertEquals(50 + 2 * scope.u0(o1.a_2.b), H2.a_2.h(vertical.measuredWith))
        assertEquals(100, v.width)
        assertEquals(50, v.height)
    }
}
