// Stand-in for Expo's DOM web view: its posted step; not reached by a job.
package expo.modules.webview

class DomWebView {
    companion object {
        @JvmStatic
        fun a(view: DomWebView): Unit = throw UnsupportedOperationException()

        @JvmStatic
        fun b(param: ScrollToParam, view: DomWebView): Unit = throw UnsupportedOperationException()
    }
}
