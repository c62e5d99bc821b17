// Stand-in for expo-modules-core's JS value wrapping by type tag.
package jsvalues

object JsValueWrapper {
    @JvmStatic
    fun wrap(type: Int, value: Any?): Any? = value
}
