// Stand-in for AndroidX Core's InputContentInfoCompat (renamed): its impl.
package k3

class g_2(@JvmField val y: Any?)
