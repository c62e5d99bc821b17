/*
 * Each index selects one small function: semantics setup, wrapping values in holders, text
 * formatting, main-thread posting, state restoration, snapshot observer broadcast, choice of
 * motion decay spec, and constants or predicates. Each branch casts its argument to the type it
 * expects, so a mismatched argument throws `ClassCastException`. Indices 23 to 27 always throw,
 * and indices above 28 cast to `Int` and return null. Index 10 builds new instances of this class
 * to recurse into nested arrays.
 */
package ui.compose

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.platform.LocalContext
import app.cache.Failures
import buffers.BufferEntry
import capture.CaptureCallback
import com.facebook.react.common.mapbuffer.ReadableMapBuffer
import engine.motion.MotionConstants
import engine.motion.MotionSpecs
import engine.motion.OffsetDecay
import files.UriSource
import geometry.PackedOffset
import labels.LabelItem
import pointer.InputType
import saved.SavedValues
import savers.SaverHolder
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import semantics.SemanticsValues
import snapshots.MutableSnapshotState
import snapshots.SnapshotHandle
import snapshots.SnapshotRegistry
import state.ComposeState
import state.LocalAccessor
import state.MutationPolicy
import state.SaveableState
import java.io.File

/**
 * Function1 whose invoke dispatches on the captured [index].
 */
class IndexedLambda(val index: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (index) {
        0 -> {
            // Applies the preset semantics to the receiver and returns `Unit`.
            SemanticsSetters.assign(arg as SemanticsReceiver, SemanticsValues.preset); Unit
        }

        1 -> {
            FormatListHolder(arg as Int)
        }

        2 -> {
            "[${arg as LabelItem}]"
        }

        3 -> {
            UriSource(Uri.fromFile(arg as File))
        }

        4 -> {
            with(ReadableMapBuffer.Y) {
                val entry = arg as BufferEntry
                val sb = StringBuilder()
                sb.append(entry.key)
                sb.append('=')
                // The entry type's ordinal picks the formatter; strings are quoted. Int key "a"
                // with 3 gives `a=3`, and string "x" gives `a="x"`. The result is the
                // `StringBuilder` itself.
                when (entry.type.ordinal) {
                    0 -> sb.append(entry.booleanValue())
                    1 -> sb.append(entry.intValue())
                    2 -> sb.append(entry.doubleValue())
                    3 -> {
                        sb.append('"'); sb.append(entry.stringValue()); sb.append('"')
                    }

                    4 -> sb.append(entry.mapValue().toString())
                    5 -> sb.append(entry.longValue())
                    else -> throw NoWhenBranchMatchedException()
                }
                sb
            }
        }

        5 -> {
            arg as Unit; true
        }

        6 -> {
            // A new main-looper `Handler` is made per call; the runnable runs later on the main
            // thread.
            Handler(Looper.getMainLooper()).post(arg as Runnable); Unit
        }

        7 -> {
            with(SaverHolder.saver) {
                val state = arg as ComposeState?
                require(state is MutableSnapshotState<*>)
                SaveableState(
                    if (state.value != null) (restore as (Any?) -> Any?).invoke(state.value) else null,
                    state.policy() as MutationPolicy<Any?>,
                )
            }
        }

        8 -> {
            val b = arg as Map<*, *>; SavedValues(b)
        }

        9 -> arg

        10 -> {
            if (arg is Array<*>) {
                // Nested arrays recurse, so `arrayOf(1, arrayOf(2, 3))` becomes `[1, [2, 3]]`.
                arg.joinToString(prefix = "[", postfix = "]", transform = IndexedLambda(10) as (Any?) -> CharSequence)
            } else {
                arg.toString()
            }
        }

        11 -> {
            arg as List<*>; Unit
        }

        12 -> {
            synchronized(SnapshotRegistry.lock) {
                // Observers are called in list order while holding the lock, each with the same
                // argument.
                for (observer in SnapshotRegistry.observers as List<*>) (observer as (Any?) -> Any?).invoke(arg)
            }; Unit
        }

        13 -> {
            arg as SnapshotHandle?; SnapshotRegistry.emptyObserver; Unit
        }

        14 -> {
            (arg as Float) / 2.0f
        }

        15 -> {
            arg as InputType?; true
        }

        16 -> {
            arg as Int
            Float.NaN
        }

        17 -> true

        18 -> {
            // Leanback (TV) devices get their own spec.
            if (!((arg as LocalAccessor).current(LocalContext) as Context).packageManager
                    .hasSystemFeature("android.software.leanback")
            ) {
                engine.motion.MotionDefaults.defaultDecay
            } else {
                MotionSpecs.frictionDecay
            }
        }

        19 -> {
            arg as PackedOffset?; MotionConstants.threshold; Unit
        }

        20 -> {
            arg as InputType?; true
        }

        21 -> {
            (arg as InputType?)?.code != 2
        }

        22 -> {
            arg as Float; Unit
        }

        // These indices never return; the failure is built from the argument.
        23, 24, 25, 26, 27 -> throw Failures.forValue(arg)

        28 -> (arg as CaptureCallback).value

        else -> {
            arg as Int; null
        }
    }
}
