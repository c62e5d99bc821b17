/*
 * Keeps a small set of EffectRequest values in one field. The field is null when the set is empty,
 * holds the element itself when there is one, and holds a ListenerList once a second, different
 * element arrives. add promotes the field from a single value to a list, and remove demotes it
 * back to null or to the only element left.
 */
package app.util.set

import android.os.Handler
import android.os.Looper
import android.view.accessibility.AccessibilityNodeInfo
import collection.ListenerList
import effects.EffectRequest
import handlers.ViewHolderHelper
import java.util.NoSuchElementException

class ObjectSetHolder(var sharedEmpty: Any?) {

    constructor() : this(Any()) {
        Handler(Looper.getMainLooper(), ViewHolderHelper(1, this))
    }

    constructor(ignored: Int) : this(null)

    /**
     * Adding an element equal to the stored single value does nothing, so no duplicate is created.
     */
    fun add(effect: EffectRequest) {
        val current = sharedEmpty
        when {
            current == null -> sharedEmpty = effect
            current is ListenerList -> current.add(effect)
            !current.equals(effect) -> {
                val another = current
                val list = ListenerList(2)
                list.insert(another)
                list.insert(effect)
                sharedEmpty = list
            }
        }
    }

    fun remove(effect: EffectRequest) {
        val current = sharedEmpty
        when {
            current == effect -> sharedEmpty = null
            current is ListenerList -> {
                current.remove(effect)
                when (current.size) {
                    0 -> sharedEmpty = null
                    1 -> {
                        // Keep the only element left, scanning the slot groups through their metadata words
                        val values = current.elements
                        val metadata = current.metadata
                        // Each metadata long covers eight slots, one byte each, lowest byte first.
                        // A byte below 128 marks a filled slot whose element is at i * 8 + j, so i
                        // = 2 and j = 3 read values[19].
                        val lastBlockIndex = metadata.size - 2
                        if (lastBlockIndex >= 0) {
                            var i = 0
                            while (true) {
                                var blockData = metadata[i]
                                // Groups in which every slot is unfilled fail this test and are
                                // skipped.
                                if ((blockData.inv() shl 7 and blockData
                                        and -9187201950435737472L) != -9187201950435737472L) {
                                    // maxIndex is 8 for every group before lastBlockIndex. At
                                    // lastBlockIndex the difference is 0, its inverse is -1, and
                                    // the shift gives 1, so only seven slots are scanned and the
                                    // loop ends after that group.
                                    val maxIndex = 8 - ((i - lastBlockIndex).inv() ushr 31)
                                    for (j in 0 until maxIndex) {
                                        if ((255L and blockData) < 128L) {
                                            val itemIndex = (i shl 3) + j
                                            sharedEmpty = values[itemIndex]
                                            return
                                        }
                                        blockData = blockData shr 8
                                    }
                                    if (maxIndex != 8) break
                                }
                                if (i == lastBlockIndex) break
                                i++
                            }
                        }
                        // Reached only if the scan finds no filled slot even though the size was
                        // 1.
                        throw NoSuchElementException("The ScatterSet is empty")
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        var instance: ObjectSetHolder? = null

        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): ObjectSetHolder {
            // Passes false for the hierarchical flag and stores the resulting CollectionInfo as
            // the holder's value.
            val info = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode)
            return ObjectSetHolder(info)
        }
    }
}
