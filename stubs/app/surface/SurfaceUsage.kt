// Stand-in for CameraX's DeferrableSurfaces use counting.
package app.surface

object SurfaceUsage {
    /**
     * Both are empty here; CameraX raises or lowers each surface's use count.
     */
    @JvmStatic
    fun startAllOrRollback(surfaces: List<Any?>) = Unit

    @JvmStatic
    fun releaseAll(surfaces: List<Any?>) = Unit
}
