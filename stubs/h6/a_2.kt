// Stand-in for a renamed Uri matcher key.
package h6

fun interface a_2 {
    fun a(uri: android.net.Uri): Boolean
}
