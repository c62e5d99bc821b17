/*
 * Maps one argument to a result through one of many small cases chosen by the index fixed at
 * construction, so each instance acts as a separate single-argument function. Some cases return a
 * converted value: a boolean check, two floats packed into one long and unpacked again, a type
 * descriptor, a new map, or a three-float state. The other cases only change the passed semantics
 * receiver, anchor scope or indicator, and then return Unit.
 */
package gesture

import java.util.concurrent.ConcurrentHashMap
import anchors.AnchorScope
import animation.Vector2D
import app.config.defaults.AnchorPosition
import app.config.defaults.AppBarState
import app.media.MediaCodecFactory
import classref.ClassHandle
import geometry.PackedOffset
import indicator.IndicatorState
import motion.VectorDefaults
import providers.ValueProvider
import expo.bridge.RenderContext
import semantics.ScrollRange
import semantics.SemanticsKeys
import semantics.SemanticsProperties
import semantics.SemanticsReceiver
import typeinfo.KType

/**
 * Each case casts the argument to the type it expects, so passing any other type throws
 * ClassCastException.
 */
class ActionInvoker(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            // True only when the state passes isSupportedMode and isAwaiting is false.
            0 -> { return !(!MediaCodecFactory.isSupportedMode((o as AlphaConfig).state) || o.isAwaiting) }
            1 -> { return (o as RenderContext).config.enabled }
            2 -> {
                // The high 32 bits hold the first float's bits and the low 32 bits hold the
                // second's, so 0x3F80000040000000 unpacks to Vector2D(1.0, 2.0).
                val packed = (o as PackedOffset).packedValue
                // Both halves holding the NaN pattern mark an unspecified value
                return if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) Vector2D(Float.fromBits((packed shr 32).toInt()), Float.fromBits((o.packedValue and 0xffffffffL).toInt())) else VectorDefaults.UNSPECIFIED
            }
            3 -> {
                // This is the inverse of case 2. The v2 bits are masked because toLong
                // sign-extends a negative float's bits, which would otherwise overwrite the high
                // half holding v1.
                val vector = o as Vector2D
                val high = vector.v1.toRawBits().toLong()
                return PackedOffset((vector.v2.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
            }
            // Cases 4 and 5 differ only in the boolean passed to KType.
            4 -> { return KType(ClassHandle(o as Class<*>), false, null) }
            5 -> { return KType(ClassHandle(o as Class<*>), true, null) }
            // Every call returns a new, empty map.
            6 -> { return ConcurrentHashMap<Any, Any>() }
            7 -> { return ConcurrentHashMap<Any, Any>() }
            8 -> {
                val scope = o as AnchorScope
                // The end anchor sits at the value from the high 32 bits of the packed bounds
                // size, and the start anchor sits at zero.
                scope.anchorAt(AnchorPosition.END, (scope.bounds().packedSize() shr 32).toInt().toFloat())
                scope.anchorAt(AnchorPosition.START, 0.0f)
            }
            9 -> { SemanticsProperties.setRole(o as SemanticsReceiver, 0) }
            10 -> { SemanticsProperties.setRole(o as SemanticsReceiver, 0) }
            11 -> { SemanticsProperties.setRole(o as SemanticsReceiver, 1) }
            // Cases 12, 17, 18, 22 and else only check that the argument is a SemanticsReceiver
            // and change nothing.
            12 -> { o as SemanticsReceiver }
            13 -> { SemanticsProperties.markGroup(o as SemanticsReceiver) }
            14 -> { SemanticsProperties.markGroup(o as SemanticsReceiver) }
            15 -> {
                val value = o as Int
                return value
            }
            16 -> {
                val receiver = o as SemanticsReceiver
                // Both providers hold 21 here; case 20 uses 23 for the vertical range.
                val range = ScrollRange(ValueProvider(21), ValueProvider(21), false)
                receiver.set(SemanticsKeys.HORIZONTAL_SCROLL_RANGE, range)
            }
            17 -> { o as SemanticsReceiver }
            18 -> { o as SemanticsReceiver }
            19 -> { SemanticsProperties.markGroup(o as SemanticsReceiver) }
            20 -> {
                val receiver = o as SemanticsReceiver
                val range = ScrollRange(ValueProvider(23), ValueProvider(23), false)
                receiver.set(SemanticsKeys.VERTICAL_SCROLL_RANGE, range)
            }
            21 -> { (o as IndicatorState).setVisible(false) }
            22 -> { o as SemanticsReceiver }
            23 -> { SemanticsProperties.setRole(o as SemanticsReceiver, 0) }
            24 -> {
                // The list needs at least three Numbers in order; a shorter list throws
                // IndexOutOfBoundsException and any extra items are ignored.
                val list = o as List<*>
                return AppBarState((list[0] as Number).toFloat(), (list[1] as Number).toFloat(), (list[2] as Number).toFloat())
            }
            25 -> { SemanticsProperties.setRole(o as SemanticsReceiver, 0) }
            26 -> { SemanticsProperties.setRole(o as SemanticsReceiver, 1) }
            27 -> { SemanticsProperties.setRole(o as SemanticsReceiver, 1) }
            28 -> { SemanticsProperties.setRole(o as SemanticsReceiver, 1) }
            else -> { o as SemanticsReceiver }
        }
        // Cases without their own return, the side-effect cases, end here.
        return Unit
    }
}
