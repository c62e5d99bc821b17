// Stand-in for a web view bridge message task and its web view.
package webbridge

open class MessageWebView(@JvmField val url: String?) {
    open fun dispatchMessage(message: String, origin: String?) {}
}

class MessageTask(@JvmField val webView: MessageWebView)
