// Stand-in for Compose UI's Measurable (S_2), MeasurePolicy (T_2), MeasureResult (U_2), MeasureScope (V_2, at density 1 unless a scope says otherwise) and Placeable (k0_2), renamed.
package i2

open class k0_2(@JvmField val x: Int, @JvmField val y: Int, private val alignmentLines: Map<Any?, Int> = emptyMap()) {
    fun Q(line: Any?): Int = alignmentLines[line] ?: Integer.MIN_VALUE
}

interface S_2 {
    val layoutId: Any?

    fun v(constraints: Long): k0_2
}

class U_2(@JvmField val width: Int, @JvmField val height: Int, @JvmField val alignmentLines: Map<*, *>, @JvmField val placementBlock: Function1<*, *>)

interface V_2 {
    fun A(width: Int, height: Int, alignmentLines: Map<out Any?, Any?>, placementBlock: Function1<*, *>): U_2 =
        U_2(width, height, alignmentLines, placementBlock)

    /**
     * Drops rulers, which Compose's layout call applies to the placement.
     */
    fun t0(width: Int, height: Int, alignmentLines: Map<out Any?, Any?>, rulers: Function1<*, *>?, placementBlock: Function1<*, *>): U_2 =
        U_2(width, height, alignmentLines, placementBlock)

    fun u0(dp: Float): Int = if (dp.isInfinite()) Int.MAX_VALUE else Math.round(dp)
}

interface T_2 {
    fun c(scope: V_2, measurables: List<S_2>, constraints: Long): U_2
}
