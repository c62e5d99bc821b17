// Stand-in for Compose runtime's composer fields swapped while another slot table is read, and a lazily read value.
package app.runtime

class ChangeRecorder {
    @JvmField var buffer: app.changes.ChangeBuffer? = null
    @JvmField var enabled: Boolean = true
}

class LayoutResultAlias {
    @JvmField val changeRecorder = ChangeRecorder()
    @JvmField var slotTable: app.slots.SlotTable? = null
    @JvmField var indexStack: Any? = null
    @JvmField var pendingScopes: Any? = null
}

interface SliderRangeLazy {
    val value: Any?
}
