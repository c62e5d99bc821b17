// Stand-in for Compose foundation's selection drag callback that extends the selection.
package handlers

class ExtendCallback(@JvmField val observer: Any?, @JvmField val adjustment: Any?, @JvmField val changed: kotlin.jvm.internal.Ref.BooleanRef, @JvmField val kind: Int)
