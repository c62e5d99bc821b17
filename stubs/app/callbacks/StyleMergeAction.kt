// Stand-in for the text link styler's merge block: applies the merged style to its range.
package app.callbacks

class StyleMergeAction(@JvmField val flag: kotlin.jvm.internal.Ref.BooleanRef, @JvmField val range: Any?, @JvmField val style: Any?, @JvmField val kind: Int)
