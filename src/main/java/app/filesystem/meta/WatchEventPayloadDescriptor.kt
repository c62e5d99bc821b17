/*
 * Maps the six properties of WatchEventPayload, from type to newPathIsDirectory, to index-based
 * reads and writes for generic code. The companion builds the ClassDescriptor once, and each
 * PropertyDescriptor holds a name, a type, an index from 0 to 5 and this class as accessor.
 * getField and setField dispatch on the same index, so each descriptor's number must match its
 * when branch. The first four properties are non-null, and newPath and newPathIsDirectory are
 * nullable.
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
import expo.modules.filesystem.WatchEventPayload
import expo.modules.filesystem.WatchEventType
import imagepicker.ImagePickerAssetModel
import options.AccessOptions

/** Descriptor for [WatchEventPayload]. */
class WatchEventPayloadDescriptor : PropertyAccessor {
    companion object {
        @JvmField
        val descriptor: ClassDescriptor

        init {
            // One accessor instance is shared by all property descriptors.
            val accessor = WatchEventPayloadDescriptor()
            // type is described through TypeFactory.classType with WatchEventType, false and null
            // rather than a TypeFactory constant, and setField casts it to a non-null
            // WatchEventType to match. The annotation argument is ten Annotation2(19) entries.
            descriptor = ClassDescriptor(
                WatchEventPayload::class.java,
                kotlin.arrayOf(
                    ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
                kotlin.arrayOf(
                    PropertyDescriptor(
                        "type",
                        Visibility.PUBLIC,
                        kotlin.arrayOf(
                            ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                        TypeFactory.classType(
                            WatchEventType::class.java,
                            false,
                            null),
                        0,
                        accessor),
                    PropertyDescriptor(
                        "path",
                        Visibility.PUBLIC,
                        kotlin.arrayOf(
                            ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                        TypeFactory.STRING,
                        1,
                        accessor),
                    PropertyDescriptor(
                        "isDirectory",
                        Visibility.PUBLIC,
                        kotlin.arrayOf(
                            ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                        TypeFactory.BOOLEAN,
                        2,
                        accessor),
                    PropertyDescriptor(
                        "nativeEventFlags",
                        Visibility.PUBLIC,
                        kotlin.arrayOf(
                            ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                        TypeFactory.INT,
                        3,
                        accessor),
                    PropertyDescriptor(
                        "newPath",
                        Visibility.PUBLIC,
                        kotlin.arrayOf(
                            ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                        TypeFactory.NULLABLE_STRING,
                        4,
                        accessor),
                    PropertyDescriptor(
                        "newPathIsDirectory",
                        Visibility.PUBLIC,
                        kotlin.arrayOf(
                            ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                        TypeFactory.NULLABLE_BOOLEAN,
                        5,
                        accessor)),
                kotlin.arrayOf(
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19)))
        }
    }

    /**
     * Returns the value at the index; for example, 3 gives nativeEventFlags as a boxed Int and 4
     * gives newPath, which may be null. obj must be a WatchEventPayload, and indexes outside 0 to
     * 5 throw IndexOutOfBoundsException carrying the index.
     */
    override fun getField(index: Int, obj: kotlin.Any?): kotlin.Any? {
        when (index) {
            0 -> {
                return (obj as WatchEventPayload).type
            }
            1 -> {
                return (obj as WatchEventPayload).path
            }
            2 -> {
                return (obj as WatchEventPayload).isDirectory
            }
            3 -> {
                return (obj as WatchEventPayload).nativeEventFlags
            }
            4 -> {
                return (obj as WatchEventPayload).newPath
            }
            5 -> {
                return (obj as WatchEventPayload).newPathIsDirectory
            }
            else -> {
                throw IndexOutOfBoundsException(index.toString())
            }
        }
    }

    override fun setField(index: Int, obj: kotlin.Any, value: kotlin.Any?) {
        when (index) {
            // Indexes 0 to 3 cast to non-null types, so a null value throws for any of them. type
            // needs a WatchEventType instance; a String holding its name fails the cast.
            0 -> {
                (obj as WatchEventPayload).type = value as expo.modules.filesystem.WatchEventType
            }
            1 -> {
                (obj as WatchEventPayload).path = value as kotlin.String
            }
            2 -> {
                (obj as WatchEventPayload).isDirectory = value as kotlin.Boolean
            }
            // nativeEventFlags must be an Int, so a Long such as 1L fails the cast even though the
            // number fits.
            3 -> {
                (obj as WatchEventPayload).nativeEventFlags = value as kotlin.Int
            }
            // newPath and newPathIsDirectory accept null as well as a String or Boolean, matching
            // their NULLABLE_ types in the descriptor.
            4 -> {
                (obj as WatchEventPayload).newPath = value as kotlin.String?
            }
            5 -> {
                (obj as WatchEventPayload).newPathIsDirectory = value as kotlin.Boolean?
            }
            else -> {
                // An index such as 6 lands here and throws, with the index text as the message.
                throw IndexOutOfBoundsException(index.toString())
            }
        }
    }
}
