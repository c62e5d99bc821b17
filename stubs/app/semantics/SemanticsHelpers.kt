// Stand-in for Compose UI's semantics property setters: values are kept by name on the receiver.
package app.semantics

open class SemanticsReceiver {
    @JvmField val values = LinkedHashMap<String, Any?>()
}

object SemanticsHelpers {
    @JvmStatic fun setRole(receiver: SemanticsReceiver, role: Int) { receiver.values["Role"] = role }
    @JvmStatic fun onClick(receiver: SemanticsReceiver, action: Any?) { receiver.values["OnClick"] = action }
    @JvmStatic fun setTraversalIndex(receiver: SemanticsReceiver, index: Float) { receiver.values["TraversalIndex"] = index }
    @JvmStatic fun setContentDescription(receiver: SemanticsReceiver, text: String) { receiver.values["ContentDescription"] = text }
    @JvmStatic fun setSelected(receiver: SemanticsReceiver, selected: Boolean) { receiver.values["Selected"] = selected }
}
