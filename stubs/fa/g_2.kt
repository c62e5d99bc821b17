// Stand-in for the web view's script message handler (renamed): a message from the page goes to JS as "onMessage".
package fa

open class g_2 {
    open fun c(data: String?, origin: String) {
        js.JsHost.send("onMessage", mapOf("data" to data, "origin" to origin))
    }
}
