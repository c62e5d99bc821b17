/*
 * ButtonContentLambda takes mode 0 or mode 1 depending only on the order of its last two
 * constructor arguments. In both modes it must call the inner lambda once with the composer and
 * return od.t_2.a.
 */
package app.config.defaults

import org.junit.Assert.assertEquals
import org.junit.Test

class ButtonContentLambdaTest {
    @Test
    fun bothDecorationModesComposeTheInnerTextField() {
        val value = A2.F_2(A2.AnnotatedText("hello"), 0L)
        val style = object : A2.S_2 {}
        val shape = object : K0.l {}
        val composer = s1.H_2()
        val composed = ArrayList<Any?>()
        // The inner lambda records the composer it receives, so the final check proves that each
        // mode called it exactly once with that composer.
        val inner: Function2<Any?, Any?, Any?> = { c, _ -> composed.add(c) }
        val container = ButtonContentLambda(value, true, false, style, shape, false, null, null, null, null, null, null, null, t7(), Q1.T_2())
        val outlined = ButtonContentLambda(value, true, false, style, shape, false, null, null, null, null, null, null, null, Q1.T_2(), t7())
        assertEquals(0, container.mode)
        assertEquals(1, outlined.mode)
        assertEquals(od.t_2.a, container.a(inner, composer, 0))
        assertEquals(od.t_2.a, outlined.a(inner, composer, 0))
        assertEquals(listOf<Any?>(composer, composer), composed)
    }
}
