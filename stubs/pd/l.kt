// Stand-in for Kotlin's ArraysKt under its renamed name: first (m0) and last (x0) of a FloatArray.
package pd

object l {
    @JvmStatic
    fun m0(array: FloatArray): Float = array.first()

    @JvmStatic
    fun x0(array: FloatArray): Float = array.last()
}
