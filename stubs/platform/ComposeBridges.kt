// Stand-in for Compose UI's accessibility delegate (measure, then check semantics) and a Compose host's dispatch.
package platform

interface MeasureView {
    fun measureAndLayout(sendPointerUpdate: Boolean)
}

open class AccessibilityBridge(@JvmField val view: MeasureView) {
    @JvmField
    var checkScheduled = false

    open fun checkForSemanticsChanges() {}
}

interface ComposeHost {
    fun dispatch()
}
