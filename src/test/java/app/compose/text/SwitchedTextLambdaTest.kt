/*
 * Exercises SwitchedTextLambda in two roles chosen by its leading argument. With 0 it resolves a
 * span style's font through a TypeResolver and sets the result over a range of a SpannableString.
 * With 2 it picks the bound a pager fling snaps to. The Resolver stub records every resolve call
 * and returns either a finished ResolvedType or, when pending, a MutableHolder; the pending case
 * is what makes the paragraph fonts chain typeface trackers.
 */
package app.compose.text

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import fonts.ResolvedType
import fonts.TypeResolver
import fonts.TypeWeight
import gestures.AxisOrientation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pager.PagerLayoutInfo
import pager.PagerStateHost
import paragraph.ParagraphFonts
import paragraph.ParagraphHost
import runtime.MutableHolder
import runtime.ReadableHolder
import spans.StyledSpan
import styles.FontStyleValue
import styles.SpanStyleData
import units.Density
import units.LayoutDir

@RunWith(RobolectricTestRunner::class)
class SwitchedTextLambdaTest {
    private class Resolver(val pending: Boolean) : TypeResolver {
        val calls = ArrayList<List<Any?>>()
        val made = ArrayList<Typeface>()

        override fun resolve(fontFamily: Any?, weight: TypeWeight, style: Int, synthesis: Int): ReadableHolder {
            calls.add(listOf(fontFamily, weight.weight, style, synthesis))
            // A fresh Typeface is built for each call so the tests can check by identity that the
            // span holds exactly the resolved one. A style of 1 is passed to Typeface.create as
            // italic.
            val typeface = Typeface.create(Typeface.SERIF, weight.weight, style == 1).also { made.add(it) }
            return if (pending) MutableHolder(typeface) else ResolvedType(typeface)
        }
    }

    @Test
    fun setsTheResolvedTypefaceOverTheSpanRange() {
        val text = SpannableString("Hello world")
        val resolver = Resolver(pending = false)
        val style = SpanStyleData(fontFamily = "serif", fontWeight = TypeWeight(700), fontStyle = FontStyleValue(1))

        // The range 6 to 11 covers the second word. The resolver must be called once with the
        // family, weight 700, style 1 and 65535.
        SwitchedTextLambda(0, text, ParagraphHost(ParagraphFonts(resolver))).apply(style, 6, 11)

        assertEquals(listOf(listOf("serif", 700, 1, 65535)), resolver.calls)
        val span = text.getSpans(0, text.length, StyledSpan::class.java).single()
        assertEquals(6 to 11, text.getSpanStart(span) to text.getSpanEnd(span))
        // The span is exclusive at both ends, so text inserted at either edge does not take on the
        // font.
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, text.getSpanFlags(span))
        assertSame(resolver.made.single(), span.value)
    }

    @Test
    fun absentFontFieldsFallBackAndPendingResultsChainTrackers() {
        val text = SpannableString("ab")
        val resolver = Resolver(pending = true)
        val fonts = ParagraphFonts(resolver)
        val lambda = SwitchedTextLambda(0, text, ParagraphHost(fonts))

        // An empty SpanStyleData falls back to a null family, weight 400 and style 0. Each pending
        // result adds a tracker whose next points to the previous tracker, and the newest
        // tracker's typeface is the one the second span holds.
        lambda.apply(SpanStyleData(), 0, 1)
        val first = fonts.typefaceTracker!!
        lambda.apply(SpanStyleData(), 1, 2)

        assertEquals(listOf(null, 400, 0, 65535), resolver.calls[0])
        assertSame(first, fonts.typefaceTracker!!.next)
        assertSame(fonts.typefaceTracker!!.typeface, text.getSpans(1, 2, StyledSpan::class.java).single { text.getSpanStart(it) == 1 }.value)
    }

    @Test
    fun pagerFlingPicksTheBoundByVelocityElseTheNearerBound() {
        // The bounds are -10 and 990. A velocity of 2000 picks the upper bound and -2000 picks the
        // lower one, while a slow 100 picks the nearer bound, which is -10 here.
        val pager = PagerStateHost(PagerLayoutInfo(AxisOrientation.Horizontal), object : Density {}, 1000, 10f)
        val snap = SwitchedTextLambda(2, pager, LayoutDir.Ltr)

        assertEquals(990f, snap.apply(2000f, -10f, 990f))
        assertEquals(-10f, snap.apply(-2000f, -10f, 990f))
        assertEquals(-10f, snap.apply(100f, -10f, 990f))
    }
}
