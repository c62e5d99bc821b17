// Stand-in for AndroidX's Preconditions (renamed): state checks.
package android.support.v4.media.session

object Checks {
    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }

    @JvmStatic
    fun checkKeys(index: index.LongIndex, array: android.util.LongSparseArray<*>): Unit = throw UnsupportedOperationException()
}
