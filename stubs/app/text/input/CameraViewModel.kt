// Stand-in for Compose foundation's text field state: an editor buffer, its commit flag and a text sink.
package app.text.input

import app.bridge.StateBox
import app.bridge.TextSink

open class CameraViewModel(@JvmField val textSink: TextSink? = null) {
    @JvmField val editorState = EditorState()
    @JvmField val pageScroller = PageScroller()

    class PageScroller {
        var page = 0

        // Sets page at once and never suspends; Compose's PagerState.scrollToPage can suspend
        // until its scroll runs.
        fun scrollTo(page: Int, continuation: kotlin.coroutines.Continuation<*>): Any? {
            this.page = page
            return Unit
        }
    }

    class EditorState {
        @JvmField val buffer = Buffer()
        @JvmField val isCommitted = StateBox(false)

        fun commit() {
            buffer.committed = buffer.text
        }
    }

    class Buffer {
        var text: CharSequence = ""
        var selection: Long = 0
        var committed: CharSequence = ""

        fun snapshot(): Snapshot = Snapshot(committed, selection)
    }

    class Snapshot(@JvmField val text: CharSequence, @JvmField val selection: Long)
}
