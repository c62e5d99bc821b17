// Stand-in for AndroidX Core's InputContentInfoCompat (renamed): its impl.
package k3

class g_2(@JvmField var y: Any?) {
    constructor(kind: Int, flag: Boolean) : this(null)
}
