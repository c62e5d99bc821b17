// Stand-in for Compose UI's SemanticsPropertyReceiver, its keys and setters (role, traversal group, scroll ranges).
package semantics

import providers.ValueProvider

class ScrollRange(@JvmField val value: ValueProvider, @JvmField val maxValue: ValueProvider, @JvmField val reverseScrolling: Boolean)

class SemanticsKey(val name: String)

object SemanticsKeys {
    @JvmField
    val HORIZONTAL_SCROLL_RANGE = SemanticsKey("HorizontalScrollAxisRange")

    @JvmField
    val VERTICAL_SCROLL_RANGE = SemanticsKey("VerticalScrollAxisRange")

    @JvmField
    val ROLE = SemanticsKey("Role")

    @JvmField
    val IS_TRAVERSAL_GROUP = SemanticsKey("IsTraversalGroup")
}

open class SemanticsReceiver {
    val values = LinkedHashMap<SemanticsKey, Any?>()

    fun set(key: SemanticsKey, value: Any?) {
        values[key] = value
    }
}

object SemanticsProperties {
    /**
     * Stores the role as a bare Int, whereas Compose stores a Role value under this key.
     */
    @JvmStatic
    fun setRole(receiver: SemanticsReceiver, role: Int) = receiver.set(SemanticsKeys.ROLE, role)

    @JvmStatic
    fun markGroup(receiver: SemanticsReceiver) = receiver.set(SemanticsKeys.IS_TRAVERSAL_GROUP, true)
}
