// Stand-in for Glide's resource callback handed a resolved request.
package app.work

fun interface WorkCallback {
    fun onWork(resolved: Any?)
}
