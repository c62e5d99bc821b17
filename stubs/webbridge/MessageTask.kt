// Stand-in for a web view bridge message task and its web view.
package webbridge

open class MessageWebView(@JvmField val url: String?) {
    @JvmField val messages = ArrayList<String>()

    open fun dispatchMessage(message: String, origin: String?) {
        messages.add(message)
    }
}

class MessageTask(@JvmField val webView: MessageWebView)
