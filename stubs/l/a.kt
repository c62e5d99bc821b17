// Stand-in for AndroidX WebKit's WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER (renamed): the host's WebView supports it.
package l

object a {
    @JvmStatic
    fun b(): Boolean = true
}
