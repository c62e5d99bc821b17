// Stand-in for Material 3's slider layout ids (B6, SliderComponents) and the slider's placement block (P6_2): it keeps the placeables and offsets it would place.
package app.config.defaults

enum class B6 { THUMB, TRACK }

class P6_2(
    @JvmField val track: i2.k0_2, @JvmField val trackOffsetX: Int, @JvmField val trackOffsetY: Int,
    @JvmField val thumb: i2.k0_2, @JvmField val thumbOffsetX: Int, @JvmField val thumbOffsetY: kotlin.jvm.internal.Ref.IntRef,
) : (Any?) -> Any? {
    /**
     * Throws, where Material's placement block places the track and thumb.
     */
    override fun invoke(scope: Any?): Any? = throw UnsupportedOperationException()
}
