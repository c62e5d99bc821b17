// Stand-in for Fresco's CacheKey and Glide's key callback.
package app.keys

data class CacheKey(@JvmField val uri: String)

fun interface KeyCallback {
    fun onKey(resolved: Any?)
}
