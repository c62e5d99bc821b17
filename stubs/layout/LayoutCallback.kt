// Stand-in for a library callback that says whether it is active.
package layout

interface LayoutCallback {
    fun isActive(): Boolean
}
