/*
 * Compares inputs, handles committed input content, and merges packed ranges, with the integer
 * kind choosing the behaviour. Kind 2 compares measurement inputs field by field, and any other
 * kind compares non-measurement inputs. Kind 0 also makes toString return the class name.
 * onCommitContent asks for read permission when the platform and flags allow and attaches the
 * content info to a copied extras bundle. The companion's unionRange widens each end of a packed
 * range to a layout range, can shrink each end to one edge by a direction, and returns the span
 * covering both.
 */
package app.text.input

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.inputmethod.InputConnection
import content.InputContentRequest
import errors.FailureResult
import inputmethod.InputConnectionCallback
import inputmethod.InputContentHolder
import metrics.ConstraintValues
import range.PackedLongUtils
import range.PackedRange
import state.Transformation

class SingleLineCodepointTransformation(@JvmField val kind: Int) : InputConnectionCallback, Transformation {

    /**
     * The host argument is not used; this constructor always yields kind 1.
     */
    constructor(host: TransformationHost) : this(1)

    override fun areItemsEqual(a: Any?, b: Any?): Boolean =
        when (kind) {
            2 -> {
                val first = a as MeasureInputs?
                val second = b as MeasureInputs?
                if (first != null && second != null) {
                    // Constraints are compared through ConstraintValues.areEqual, while the other
                    // fields use plain equality.
                    first.density == second.density && first.fontScale == second.fontScale &&
                            first.layoutDirection == second.layoutDirection &&
                            first.fontResolver == second.fontResolver &&
                            ConstraintValues.areEqual(first.constraints, second.constraints)
                } else {
                    // Equal only when both are null.
                    !((first == null) xor (second == null))
                }
            }

            else -> {
                val first = a as NonMeasureInputs?
                val second = b as NonMeasureInputs?
                if (first != null && second != null) {
                    first.state == second.state && first.style == second.style &&
                            first.singleLine == second.singleLine &&
                            first.softWrap == second.softWrap && first.readOnly == second.readOnly
                } else {
                    // Equal only when both are null.
                    !((first == null) xor (second == null))
                }
            }
        }

    override fun onCommitContent(request: InputContentRequest, flags: Int, passToChild: Bundle?): Boolean {
        var extras = passToChild
        // Only on API 25 or newer with the grant-read flag bit set; otherwise the extras stay
        // exactly as passed.
        if (Build.VERSION.SDK_INT >= 25 &&
            flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0
        ) {
            // If the permission request throws, the method returns false at once and no extras
            // bundle is built.
            try {
                (request.holder as InputContentHolder).requestPermission()
            } catch (e: Exception) {
                e.toString()
                return false
            }
            val info = (request.holder as InputContentHolder).getInfo() as Parcelable
            // A given bundle is copied rather than changed, so the caller's bundle never gets the
            // extra key; null gets a fresh bundle.
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("EXTRA_INPUT_CONTENT_INFO", info)
        }
        val description = (request.holder as InputContentHolder).getDescription()
        val holder = request.holder as InputContentHolder
        ClipData(description, ClipData.Item(holder.contentUri()))
        holder.getDescription()
        holder.getLinkUri()
        if (extras == null) {
            Bundle.EMPTY
        }
        // Both return paths in this method give false.
        return false
    }

    override fun toString(): String =
        when (kind) {
            0 -> "SingleLineCodepointTransformation"
            else -> super.toString()
        }

    companion object {
        /**
         * INSTANCE has kind 0, so its toString gives the class name.
         */
        @JvmField
        val INSTANCE = SingleLineCodepointTransformation(0)

        /**
         * Packed ranges hold the start in the high 32 bits and the end in the low 32. For example,
         * with start 5 and end 2, rangeAt(5)=[4,8], rangeAt(2)=[0,3] and no directions, min is 0
         * and max is 8, and because the input is reversed the result is (8,0).
         */
        @JvmStatic
        fun unionRange(
            range: Long,
            layout: LayoutLookup,
            secondaryDirections: DirectionPair?,
        ): Long {
            @Suppress("UNUSED_VARIABLE")
            val marker = PackedLongUtils.marker
            var fullStart = layout.rangeAt((range shr 32).toInt(), true)
            // A collapsed input reuses fullStart and skips the second lookup.
            var secondaryRange = if (PackedLongUtils.isCollapsed(range)) {
                fullStart
            } else {
                layout.rangeAt((range and 0xFFFFFFFFL).toInt(), true)
            }
            val primaryProjection = secondaryDirections?.startDirection

            // A collapsed range uses the start direction for both ends.
            val secondaryDirection = if (PackedLongUtils.isCollapsed(range)) {
                primaryProjection
            } else {
                secondaryDirections?.endDirection
            }
            // Ordinal 0 shrinks the range to its start and ordinal 1 to its end, so [4,8] becomes
            // [4,4] or [8,8]. Any other ordinal throws FailureResult(0). Ranges that are already
            // collapsed are left as they are.
            if (primaryProjection != null && !PackedLongUtils.isCollapsed(fullStart)) {
                when (primaryProjection.ordinal) {
                    0 -> {
                        val start = (fullStart shr 32).toInt()
                        fullStart = PackedRange.of(start, start)
                    }

                    1 -> {
                        val end = (fullStart and 0xFFFFFFFFL).toInt()
                        fullStart = PackedRange.of(end, end)
                    }

                    else -> throw FailureResult(0)
                }
            }
            if (secondaryDirection != null && !PackedLongUtils.isCollapsed(secondaryRange)) {
                when (secondaryDirection.ordinal) {
                    0 -> {
                        val start = (secondaryRange shr 32).toInt()
                        secondaryRange = PackedRange.of(start, start)
                    }

                    1 -> {
                        val end = (secondaryRange and 0xFFFFFFFFL).toInt()
                        secondaryRange = PackedRange.of(end, end)
                    }

                    else -> throw FailureResult(0)
                }
            }
            // Taking min and max over both ends ignores the orientation of each part; orientation
            // comes back only from the input below.
            val min = minOf(PackedLongUtils.min(fullStart), PackedLongUtils.min(secondaryRange))
            val max = maxOf(PackedLongUtils.max(fullStart), PackedLongUtils.max(secondaryRange))
            // The result keeps the orientation of the input range, not of the layout ranges.
            return if (PackedLongUtils.isReversed(range)) {
                PackedRange.of(max, min)
            } else {
                PackedRange.of(min, max)
            }
        }
    }
}
