// Stand-in for Compose ui-text's TypefaceDirtyTrackerLinkedList: a pending typeface result chained to the previous one.
package fontstate

import runtime.ReadableHolder

class TypefaceTracker(@JvmField val result: ReadableHolder, @JvmField val next: TypefaceTracker?) {
    val typeface: Any? get() = result.value
}
