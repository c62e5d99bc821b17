// Stand-in for AndroidX WebKit's WebViewFeatureInternal: the known features; none is supported by this WebView.
package webfeatures

interface FeatureInterface

class Feature(@JvmField val name: String) : FeatureInterface {
    /**
     * Always false here; AndroidX WebKit checks the SDK level and the installed WebView.
     */
    fun isSupportedByFramework(): Boolean = false
    fun isSupportedByWebView(): Boolean = false

    companion object {
        @JvmField val all: MutableSet<FeatureInterface> = LinkedHashSet(listOf(Feature("VISUAL_STATE_CALLBACK"), Feature("OFF_SCREEN_PRERASTER"), Feature("SAFE_BROWSING_ENABLE")))
    }
}

object FeatureConstants {
    @JvmField val initial: Any? = null
}
