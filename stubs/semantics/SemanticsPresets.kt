// Stand-in for Compose UI's semantics setters as the indexed lambdas use them: assign stores a preset value in the receiver.
package semantics

object SemanticsValues {
    @JvmField val PRESET_KEY = SemanticsKey("Preset")
    @JvmField val preset: Any = Any()
}

object SemanticsSetters {
    @JvmStatic
    fun assign(receiver: SemanticsReceiver, value: Any?) = receiver.set(SemanticsValues.PRESET_KEY, value)
}
