// Stand-in for react-native-screens' screen stack header helper: attaching a toolbar; not reached by a job.
package app.camera

interface ToolbarHost {
    val flusher: ui.PendingFlusher?
    val pendingTask: PendingTask

    val clickListener: android.view.View.OnClickListener? get() = null
    val popup: ToolbarPopup get() = throw UnsupportedOperationException()

    interface ToolbarPopup {
        fun close()
    }

    class PendingTask(@JvmField var pending: Boolean, @JvmField val payload: Any?)
}

class ScreenStackHelper {
    companion object {
        @JvmStatic
        fun attachToolbar(helper: ScreenStackHelper, host: ToolbarHost): Unit = throw UnsupportedOperationException()

        @JvmStatic
        fun update(helper: ScreenStackHelper): Unit = throw UnsupportedOperationException()

        @JvmStatic
        fun onViewClicked(helper: ScreenStackHelper): Unit = throw UnsupportedOperationException()
    }
}

class ScreenHelper {
    companion object {
        @JvmStatic
        fun requestUpdateVisibility(helper: ScreenHelper): Unit = throw UnsupportedOperationException()
    }
}

class ScreenStackFragment {
    fun closeSheet(): Unit = throw UnsupportedOperationException()
}
