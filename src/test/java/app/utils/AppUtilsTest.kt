/*
 * Covers AppUtils: loading libraries through SoLoader at startup, recursively copying and deleting
 * file trees, formatting floats to one decimal place, and mapping image event codes to names. The
 * file tests work inside a TemporaryFolder that JUnit creates and removes around each test.
 */
package app.utils

import com.facebook.soloader.SoLoader
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theStartLoadsTheNewArchitectureLibrariesThroughSoLoader() {
        val app = RuntimeEnvironment.getApplication()

        // Nothing is called here: the assertions read what application startup left in SoLoader,
        // namely the context and the loaded library names.
        assertEquals(app, SoLoader.context)
        assertTrue(SoLoader.loaded.containsAll(listOf("react_newarchdefaults", "appmodules")))
    }

    @Test
    fun copyDirectoryIntoItsOwnSubdirectoryCopiesTheTreeOnce() {
        val src = folder.newFolder("src")
        File(src, "a.txt").writeText("alpha")
        File(src, "sub").mkdir()
        File(src, "sub/b.txt").writeText("beta")
        // The destination lies inside the source. The check below expects the copy's own copy
        // folder to be empty, so the tree is copied once and not into itself.
        val dest = File(src, "copy")
        dest.mkdir()

        AppUtils.copyDirectory(src, dest)

        assertEquals("alpha", File(dest, "a.txt").readText())
        assertEquals("beta", File(dest, "sub/b.txt").readText())
        assertEquals(0, File(dest, "copy").list()!!.size)
        // Modification times are carried over to the copies.
        assertEquals(File(src, "a.txt").lastModified(), File(dest, "a.txt").lastModified())
    }

    @Test(expected = FileNotFoundException::class)
    fun copyFileOfAMissingSourceThrows() {
        AppUtils.copyFile(File(folder.root, "missing"), File(folder.root, "out"))
    }

    @Test
    fun deleteRecursivelyRemovesTheTreeAndReportsAMissingFile() {
        val dir = folder.newFolder("tree")
        File(dir, "sub").mkdir()
        File(dir, "sub/c.txt").writeText("gamma")

        AppUtils.deleteRecursively(dir)

        assertFalse(dir.exists())
        // A path that does not exist raises FileNotFoundException instead of being ignored.
        assertThrows(FileNotFoundException::class.java) { AppUtils.deleteRecursively(File(folder.root, "gone.txt")) }
    }

    @Test
    fun formatFloatRoundedRoundsHalfUpToOneDecimalTowardZeroForNegatives() {
        assertEquals("1.3", AppUtils.formatFloatRounded(1.26f))
        // The expected results are 1.3 for 1.26 and -1.2 for -1.26, so negative values round
        // toward zero.
        assertEquals("-1.2", AppUtils.formatFloatRounded(-1.26f))
        // NaN and the infinities come out as their usual string forms.
        assertEquals("NaN", AppUtils.formatFloatRounded(Float.NaN))
        assertEquals("-Infinity", AppUtils.formatFloatRounded(Float.NEGATIVE_INFINITY))
    }

    @Test
    fun imageEventNamesFollowTheCodesAndRejectOthers() {
        assertArrayEquals(
            arrayOf("topError", "topLoad", "topLoadEnd", "topLoadStart", "topProgress"),
            (1..5).map { AppUtils.imageEventName(it) }.toTypedArray()
        )
        // Codes 1 to 5 map in order to topError, topLoad, topLoadEnd, topLoadStart and
        // topProgress. Any other code, such as 6, throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { AppUtils.imageEventName(6) }
    }
}
