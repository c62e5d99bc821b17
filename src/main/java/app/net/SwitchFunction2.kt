/*
 * Implements many two-argument functions in one class, with the branch fixed by kind at
 * construction. Most branches take a SaverScope and turn a state holder into a saveable value;
 * returning null means nothing is stored. Other branches copy files, compare timestamps, and fold
 * coroutine elements into a context, a count or a CollectionHolder. Kinds 21 to 28 read a
 * ReadableMap entry by key. Any other kind applies window insets as view margins.
 */
package app.net

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.D0_2
import app.bridge.FileCopier
import app.collect.CollectionHolder
import app.compose.FormatListHolder
import app.coroutines.CoroutineContext
import app.coroutines.CoroutineElement
import app.flow.SaveableRegistry
import app.flow.SaverMapHolder
import app.flow.SaverScope
import app.fs.FileEntry
import app.fs.LocalFileEntry
import app.layout.RangeHolder
import app.pager.PagerNode
import app.pager.PagerNodeState
import app.pager.PagerSaverFactory
import app.pagerlayout.PagerLayoutState
import app.registry.CameraStarter
import app.snapshot.SnapshotStateImpl
import app.state.ComposeState
import app.state.CountElement
import app.state.FloatSnapshotState
import app.state.IntSnapshotState
import app.state.LayoutState
import app.state.MutationPolicy
import app.text.PackedLongUtils
import app.text.SaverSet
import app.time.TimeStamp
import com.facebook.react.bridge.DynamicFromMap
import com.facebook.react.bridge.ReadableMap
import engine.motion.Orientation
import java.nio.file.StandardCopyOption
import kotlin.math.sign
import playback.sync.SyncState

class SwitchFunction2(
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The casts run before any work, so arguments of the wrong type throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {

        return when (kind) {
            0 -> {
                // The text and selection are saved as a two-entry list in the order RequestBuilder
                // kind 0 reads them back; the composition is not saved.
                val scope = p1 as SaverScope
                val value = p2 as TextFieldValue
                arrayListOf<Any?>(
                    SaverSet.save(value.text, SaverSet.textSaver, scope),
                    SaverSet.save(PackedLongUtils(value.selection), SaverSet.rangeSaver, scope)
                )
            }
            1 -> {
                val src = p1 as FileEntry
                val dest = p2 as FileEntry
                // Both entries must be LocalFileEntry. REPLACE_EXISTING overwrites a target that
                // already exists.
                val sourcePath = (src as LocalFileEntry).toPath()
                val targetPath = (dest as LocalFileEntry).toPath()
                FileCopier.copy(sourcePath, targetPath, StandardCopyOption.REPLACE_EXISTING)
                Unit
            }
            2 -> {
                p1 as SaverScope
                val holder = p2 as FormatListHolder
                holder.source.read()
            }
            3 -> {
                val scope = p1 as SaverScope
                val v = p2 as ComposeState

                // Any other ComposeState implementation throws IllegalArgumentException with this
                // message.
                require(v is SnapshotStateImpl<*>)
                {
                    "If you use a custom MutableState implementation you have to write a custom Saver and " +
                            "pass it as a saver param to rememberSaveable()"
                }
                // The inner value goes through TextFieldValue.Saver's save function. A null result
                // saves nothing; otherwise the saved form is wrapped with the state's original
                // mutation policy.
                val saved = (TextFieldValue.Saver.save as Function2<Any?, Any?, Any?>).invoke(scope, v.value)
                if (saved != null) {
                    LayoutState(saved, v.policy as MutationPolicy<Any?>)
                } else {
                    null
                }
            }
            4 -> {
                p1 as SaverScope
                val holder = p2 as SaverMapHolder
                // Writes each registry's saveAll result into holder.map under its key, then
                // returns that map.
                val map = holder.map
                val registries = holder.registries
                val keys = registries.keys
                val values = registries.values
                val metadata = registries.metadata
                // walks the occupied slots of the registry table, eight control bytes per metadata word
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // A group is skipped only when every byte of its word has the top bit set
                        // and the lowest bit clear; otherwise its bytes are checked one by one.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // When group equals lastIndex, the shifted complement is 1, giving 7
                            // slots. For earlier groups it is 0, giving 8 slots.
                            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A low byte below 128 marks a slot to read, at index group * 8 +
                                // slot. For example, group 1, slot 3 is index 11.
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val saved = (values[index] as SaveableRegistry).saveAll()
                                    // A registry with nothing to save has its key removed from map
                                    // rather than stored as an empty entry.
                                    if (saved.isEmpty()) {
                                        map.remove(key)
                                    } else {
                                        map.put(key, saved)
                                    }
                                }
                                word = word shr 8
                            }
                            // Only the group at lastIndex scans fewer than 8 slots, so the walk
                            // stops right after it.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                // An empty map returns null, so nothing is saved.
                if (map.isEmpty()) null else map
            }
            5 -> {
                p1 as SaverScope
                // Returns the value unchanged as its own saved form.
                p2
            }
            6 -> {
                p1 as SaverScope
                val holder = p2 as RangeHolder
                // Saves the range as [start, end] read from its two states.
                listOf(
                    holder.range.start.read(),
                    holder.range.end.read()
                )
            }
            7 -> {
                p1 as PagerNode
                p2 as Int
                // Both arguments are ignored, and a new PagerSaverFactory(1) is returned each
                // time.
                PagerSaverFactory(1)
            }
            8 -> {
                p1 as SaverScope
                val state = p2 as PagerNodeState
                listOf(
                    state.layout.start.read(),
                    state.layout.end.read()
                )
            }
            9 -> {
                p1 as SaverScope
                val snapshots = (p2 as CameraStarter).asMap()
                // An empty map returns null, so nothing is saved.
                if (snapshots.isNotEmpty()) snapshots else null
            }
            10 -> {
                p1 as SaverScope
                val state = p2 as PagerLayoutState
                listOf<Any?>(
                    (state.holder.pager as IntSnapshotState).read(),
                    (state.holder.zoom as FloatSnapshotState).read().coerceIn(-0.5f, 0.5f),
                    state.snapshot(),
                )
            }
            11 -> {
                p1 as SaverScope
                val state = p2 as SyncState
                listOf<Any?>(
                    state.offset.read(),
                    state.orientation.value as Orientation == Orientation.Vertical
                )
            }
            12 -> {
                val first = p1 as TimeStamp
                val second = p2 as TimeStamp
                (first.offset - second.offset).sign
            }
            13 -> {
                val flag = p1 as Boolean
                p2 as CoroutineElement
                // The element is ignored and the incoming flag passes through unchanged.
                flag
            }
            14 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineElement
                // Folds each element into the accumulated context.
                acc.plus(element)
            }
            15 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineElement
                context.plus(element)
            }
            16 -> {
                p1 == p2
            }
            17 -> {
                val count = p1 as Int
                p2 as CoroutineElement
                // Counts elements, adding one per element whatever its type.
                count + 1
            }
            18 -> {
                val element = p2 as CoroutineElement
                if (element is CountElement) {
                    // A non-Int accumulator counts as 1. A count of 0 returns the element itself;
                    // otherwise the count rises by one, so 2 becomes 3. Elements that are not
                    // CountElement leave the accumulator unchanged.
                    val count = p1 as? Int ?: 1
                    if (count == 0) element else count + 1
                } else {
                    p1
                }
            }
            19 -> {
                val found = p1 as CountElement?
                val element = p2 as CoroutineElement
                // Keeps the latest CountElement seen, otherwise the previous one.
                if (element is CountElement) element else found
            }
            20 -> {
                val acc = p1 as CollectionHolder
                val element = p2 as CoroutineElement
                if (element is CountElement) {
                    // The element receives the holder's key. It is then stored at position count,
                    // with Unit in values, and count advances. Both arrays must have room at that
                    // index.
                    element.setValue(acc.key)
                    val values = acc.values
                    val index = acc.count
                    values[index] = Unit
                    val elements = acc.elements
                    acc.count = index + 1
                    elements[index] = element
                }
                acc
            }
            // Kinds 21 to 28 pass the map and key to DynamicFromMap's static functions and return
            // the result.
            21 -> DynamicFromMap.b(p1 as ReadableMap, p2 as String)
            22 -> DynamicFromMap.g(p1 as ReadableMap, p2 as String)
            23 -> DynamicFromMap.c(p1 as ReadableMap, p2 as String)
            24 -> DynamicFromMap.f(p1 as ReadableMap, p2 as String)
            25 -> DynamicFromMap.d(p1 as ReadableMap, p2 as String)
            26 -> DynamicFromMap.e(p1 as ReadableMap, p2 as String)
            27 -> DynamicFromMap.a(p1 as ReadableMap, p2 as String)
            28 -> DynamicFromMap.h(p1 as ReadableMap, p2 as String)
            else -> {
                // The view's layout params must be FrameLayout.LayoutParams. The insets for mask
                // 647 become its margins on all four sides, and D0_2.b is returned.
                val v = p1 as View
                val insets = p2 as D0_2
                // 647 is the combined inset type mask
                val insetsValue = insets.a.i(647)
                val params = v.layoutParams as FrameLayout.LayoutParams
                params.setMargins(insetsValue.left, insetsValue.top, insetsValue.right, insetsValue.bottom)
                D0_2.b
            }
        }
    }

}
