// Stand-in for the follow-up action a screen posts to itself after a change.
package actions

class ViewAction(@JvmField val kind: Int, @JvmField val view: Any?) : Runnable {
    override fun run() {
    }
}
