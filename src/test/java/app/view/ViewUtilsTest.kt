/*
 * Covers ViewUtils: screen metrics captured at application start, a date-range picker state built
 * from initial dates, copying a directory of nested files, and cache keys. The cache-key test
 * computes the expected key independently with MessageDigest.
 */
package app.view

import Db.f_2
import expo.modules.ui.SelectableDatesRecord
import expo.modules.ui.Variant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theStartKeepsScreenMetricsWithTheResourceFontScale() {
        val app = RuntimeEnvironment.getApplication()
        val resourceMetrics = app.resources.displayMetrics
        // The holder is static: start from a process whose start hasn't run yet.
        ViewUtils.screenDisplayMetrics = null
        // Running onCreate again fills the static holder that was just reset.
        app.onCreate()

        val screen = ViewUtils.getScreenDisplayMetrics()

        // The screen metrics are a separate object from the resources' metrics, yet they keep the
        // same scaledDensity (font scale) and the same width.
        assertNotSame(resourceMetrics, screen)
        assertEquals(resourceMetrics.scaledDensity, screen.scaledDensity, 0f)
        assertEquals(resourceMetrics.widthPixels, screen.widthPixels)
    }

    @Test
    fun dateRangePickerStateStartsFromTheInitialDates() {
        val start = 1_700_000_000_000L
        // The end is three days after the start, at 86 400 000 ms per day.
        val end = start + 3 * 86_400_000L

        val state = ViewUtils.rememberDateRangePickerState(start, end, Variant.Picker, SelectableDatesRecord(), s1.H_2())

        assertEquals(start, state.initialDate)
        assertEquals(start, state.d())
        assertEquals(end, state.c())
    }

    @Test
    fun copyDirectoryCopiesNestedDocuments() {
        val src = folder.newFolder("docs")
        File(src, "a.txt").writeText("alpha")
        File(src, "inner").mkdir()
        // A 70 000-byte binary file holding the low byte of each index checks that larger files
        // are copied byte for byte.
        File(src, "inner/b.bin").writeBytes(ByteArray(70_000) { it.toByte() })
        val dest = folder.newFolder("out")

        ViewUtils.copyDirectory(f_2(src), f_2(dest))

        assertEquals("alpha", File(dest, "a.txt").readText())
        assertTrue(File(src, "inner/b.bin").readBytes().contentEquals(File(dest, "inner/b.bin").readBytes()))
    }

    @Test
    fun cacheKeyIsTheMd5HexOfTheUrl() {
        val url = "https://example.com/a?b=1"
        // Each digest byte becomes two lowercase hex digits, giving 32 characters for MD5.
        val expected = MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }

        assertEquals(expected, ViewUtils.cacheKey(hf.s_2(url)))
    }
}
