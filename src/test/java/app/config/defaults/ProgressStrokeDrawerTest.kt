/*
 * ProgressStrokeDrawer divides progress across the spans list to choose one span and a local
 * progress within it. It also rotates about the center of the draw size and must leave the canvas
 * save count back at 0.
 */
package app.config.defaults

import geometry.Offsets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ProgressStrokeDrawerTest {
    private fun draw(progress: Float, spans: List<D3.l>): Pair<Q1.i_2, k2.H_2> {
        val path = Q1.i_2()
        val scope = k2.H_2()
        // A size of 100 by 60 puts the center, and so the expected pivot, at 50, 30.
        scope.x.x.d = Offsets.of(100f, 60f)
        ProgressStrokeDrawer(Cd.a_2 { progress }, spans, path, 4f, floatArrayOf(), 0L).invoke(scope)
        return path to scope
    }

    @Test
    fun picksTheSpanByProgressAndRotatesAboutTheCenter() {
        val spans = List(4) { D3.l(it, it + 1) }
        // 0.6 across four spans is 2.4, which selects span 2 with local progress 0.4. The rotation
        // expected for that progress is -108 degrees.
        val (path, scope) = draw(0.6f, spans)
        assertSame(spans[2], path.morph)
        assertEquals(0.4f, path.progress, 1e-5f)
        val transform = scope.x.y.y as Qb.a_2
        assertEquals(-108f, transform.degrees, 1e-4f)
        assertEquals(Offsets.of(50f, 30f), transform.pivot)
        assertEquals(0, scope.x.y.canvas.saveCount)
    }

    @Test
    fun fullProgressKeepsTheLastSpanComplete() {
        val spans = List(4) { D3.l(it, it + 1) }
        // At exactly 1, 1 times 4 would index past the end. The drawer must instead stay on the
        // last span with progress 1.
        val (path, _) = draw(1f, spans)
        assertSame(spans[3], path.morph)
        assertEquals(1f, path.progress, 0f)
    }
}
