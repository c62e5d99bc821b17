/*
 * Runs FunctionDispatcher2 in case 0, where it compares two T_2 states under a g0_2 with one flag.
 * It also runs case 5, where it calls each provider in a list with the composer and an int.
 */
package app.tasks

import A0.T_2
import A0.g0_2
import org.junit.Assert.assertEquals
import org.junit.Test

class FunctionDispatcher2Test {
    @Test
    fun exitFinishesOnlyWhenBothStatesArePostExitAndNotOverridden() {
        val visible = FunctionDispatcher2(0, g0_2(g0_2.Flags(false)))
        // The result is true only when both arguments are PostExit and the flag is false.
        assertEquals(true, visible.invoke(T_2.PostExit, T_2.PostExit))
        assertEquals(false, visible.invoke(T_2.Visible, T_2.PostExit))
        // A true flag gives false even when both states are PostExit.
        assertEquals(false, FunctionDispatcher2(0, g0_2(g0_2.Flags(true))).invoke(T_2.PostExit, T_2.PostExit))
    }

    @Test
    fun providersEachRunTheirContentOnce() {
        val ran = mutableListOf<Int>()
        val providers = listOf<Function2<s1.l, Int, Unit>>({ _, _ -> ran.add(1) }, { _, _ -> ran.add(2) })
        FunctionDispatcher2(5, providers).invoke(s1.H_2(), 0)
        // Each provider ran exactly once, in list order.
        assertEquals(listOf(1, 2), ran)
    }
}
