// Stand-in for AndroidX core's AccessibilityNodeInfoCompat: the collection and item info it carries.
package k3

class d_2 {
    @JvmField var collectionInfo: Any? = null
    @JvmField var collectionItemInfo: Any? = null

    fun p(info: Any?) {
        collectionInfo = info
    }

    fun q(info: Any?) {
        collectionItemInfo = info
    }
}
