/*
 * Runs FunctionDispatcher1 in cases 9 and 8 against a Q1.P_2 scope. The test reads the values
 * written into scope.set and the flag state left in scope.x and C0. Case 9 is run twice on the
 * same scope to show when the flag is raised.
 */
package app.tasks

import org.junit.Assert.assertEquals
import org.junit.Test

class FunctionDispatcher1Test {
    private val params = Q1.U_2(1.5f, 2f, 0.5f, 4f, 30f, 8f, 7L, "shape", true, 11L, 12L, true)

    @Test
    fun graphicsLayerBlockCopiesTheParametersAndFlagsAClipChangeOnce() {
        val scope = Q1.P_2()
        FunctionDispatcher1(9, params).invoke(scope)
        assertEquals(1.5f, scope.set["scaleX"])
        assertEquals(0.5f, scope.set["alpha"])
        // translationX ends at 0 even though no 0 appears among the parameters.
        assertEquals(0f, scope.set["translationX"])
        assertEquals(30f, scope.set["rotationZ"])
        assertEquals(7L, scope.set["transformOrigin"])
        // The first run sets exactly this bit in x and sets C0.
        assertEquals(0x80000, scope.x)
        assertEquals(true, scope.C0)
        // x is cleared and the same parameters are applied again, and x stays 0, so only the first
        // run raises the flag.
        scope.x = 0
        FunctionDispatcher1(9, params).invoke(scope)
        assertEquals(0, scope.x)
    }

    @Test
    fun shadowBlockSetsElevationClipAndColors() {
        val scope = Q1.P_2()
        // Case 8 takes an N1.o_2, and only its elevation, clip and last colour are checked here.
        FunctionDispatcher1(8, N1.o_2(6f, "shape", true, 1L, 2L)).invoke(scope)
        assertEquals(6f, scope.set["shadowElevation"])
        assertEquals(true, scope.set["clip"])
        assertEquals(2L, scope.set["spotShadowColor"])
    }
}
