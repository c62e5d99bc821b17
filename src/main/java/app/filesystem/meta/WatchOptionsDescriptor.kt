/*
 * Gives generic code index-based access to debounce and events on WatchOptions. The companion
 * builds one ClassDescriptor that describes debounce as a LONG at index 0 and events as a list of
 * strings at index 1, with this class as accessor for both. getField and setField switch on those
 * same indexes, so changing one side requires changing the other.
 */
package app.filesystem.meta

import annotations.Annotation2
import app.core2.ViewDelegate
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import descriptors.Visibility
import dimensions.Dimension
import expo.modules.filesystem.WatchOptions
import imagepicker.ImagePickerAssetModel
import options.AccessOptions

/** Descriptor for [WatchOptions]. */
class WatchOptionsDescriptor : PropertyAccessor {
    companion object {
        @JvmField
        val descriptor: ClassDescriptor

        init {
            // One accessor instance is shared by all property descriptors.
            val accessor = WatchOptionsDescriptor()
            // events is a MutableList of String with the flag true, which matches the nullable
            // List cast in setField. The annotation argument is six Annotation2(19) entries.
            descriptor = ClassDescriptor(
                WatchOptions::class.java,
                kotlin.arrayOf(
                    ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
                kotlin.arrayOf(
                    PropertyDescriptor(
                        "debounce",
                        Visibility.PUBLIC,
                        kotlin.arrayOf(
                            ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                        TypeFactory.LONG,
                        0,
                        accessor),
                    PropertyDescriptor(
                        "events",
                        Visibility.PUBLIC,
                        kotlin.arrayOf(
                            ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                        TypeFactory.collectionType(
                            MutableList::class.java,
                            true,
                            listOf(
                                TypeFactory.STRING)),
                        1,
                        accessor)),
                kotlin.arrayOf(
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19)))
        }
    }

    /**
     * Index 0 returns debounce boxed as a Long, and index 1 returns events, which may be null.
     * Other indexes throw IndexOutOfBoundsException, and a null or non-WatchOptions obj fails the
     * cast.
     */
    override fun getField(index: Int, obj: kotlin.Any?): kotlin.Any? {
        when (index) {
            0 -> {
                return (obj as WatchOptions).debounce
            }
            1 -> {
                return (obj as WatchOptions).events
            }
            else -> {
                throw IndexOutOfBoundsException(index.toString())
            }
        }
    }

    override fun setField(index: Int, obj: kotlin.Any, value: kotlin.Any?) {
        when (index) {
            // debounce needs a non-null Long, so null or an Int such as 100 fails the cast.
            0 -> {
                (obj as WatchOptions).debounce = value as kotlin.Long
            }
            // The List cast is unchecked because of erasure, so non-String elements pass here
            // unnoticed; null is stored as is.
            1 -> {
                (obj as WatchOptions).events = value as kotlin.collections.List<String>?
            }
            else -> {
                throw IndexOutOfBoundsException(index.toString())
            }
        }
    }
}
