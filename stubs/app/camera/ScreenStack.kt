// Stand-in for react-native-screens' screen stack header helper: attaching a toolbar; not reached by a job.
package app.camera

interface ToolbarHost

class ScreenStackHelper {
    companion object {
        @JvmStatic
        fun attachToolbar(helper: ScreenStackHelper, host: ToolbarHost): Unit = throw UnsupportedOperationException()
    }
}
