// Stand-in for Compose UI's contentDescription semantics setter.
package semantics

object SemanticsHelpers {
    @JvmField
    val CONTENT_DESCRIPTION = SemanticsKey("ContentDescription")

    @JvmStatic
    fun setDescription(receiver: SemanticsReceiver, description: String) = receiver.set(CONTENT_DESCRIPTION, listOf(description))
}
