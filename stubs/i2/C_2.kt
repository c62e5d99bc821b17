// Stand-in for Compose UI's LayoutCoordinates.boundsInRoot, Modifier.testTag (k) and Measurable.layoutId (h).
package i2

object C_2 {
    /**
     * clipBounds is ignored and a non-rect gives a zero rect, unlike Compose, which computes them.
     */
    @JvmStatic
    fun e(coordinates: Any?, clipBounds: Boolean): P1.c_2 = coordinates as? P1.c_2 ?: P1.c_2(0f, 0f, 0f, 0f)

    @JvmStatic
    fun k(modifier: J1.r_2, tag: String): J1.r_2 = M0.ModifierRef(modifier, tag)

    @JvmStatic
    fun h(measurable: S_2): Any? = measurable.layoutId
}
