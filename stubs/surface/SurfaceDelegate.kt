// Stand-in for React Native's SurfaceDelegate (the LogBox dialog's content view).
package surface

interface SurfaceDelegate {
    fun createContentView(appKey: String?)
    fun isContentViewReady(): Boolean
    fun destroyContentView()
    fun show()
    fun hide()
}
