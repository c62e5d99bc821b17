// Stand-in for AndroidX Core's Insets: four edge sizes in pixels.
package androidx.core.graphics

/**
 * Has no value equality, unlike AndroidX's Insets.
 */
class Insets(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)
