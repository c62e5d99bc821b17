/*
 * Exposes the six properties of FileInfo, from exists through creationTime, to generic code that
 * reads and writes them by position. The companion builds a single ClassDescriptor on first load,
 * and each PropertyDescriptor pairs a name, a TypeFactory type and an index with this class as
 * accessor. getField and setField switch on that same index. Reordering the descriptors without
 * also reordering the when branches, or the reverse, would send values to the wrong property.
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
import expo.modules.filesystem.FileInfo
import imagepicker.ImagePickerAssetModel
import options.AccessOptions

/** Descriptor for [FileInfo]. */
class FileInfoDescriptor : PropertyAccessor {
    companion object {
        @JvmField
        val descriptor: ClassDescriptor

        init {
            // One accessor instance is shared by all property descriptors.
            val accessor = FileInfoDescriptor()
            // Only exists has a non-null type, BOOLEAN; the other five use NULLABLE_ types, and
            // the casts in setField follow the same split. The last argument is ten
            // Annotation2(19) entries rather than DescriptorDefaults.ANNOTATIONS.
            descriptor = ClassDescriptor(
                FileInfo::class.java,
                kotlin.arrayOf(
                    ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
                kotlin.arrayOf(
                    PropertyDescriptor(
                        "exists",
                        Visibility.PUBLIC,
                        kotlin.arrayOf(
                            ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                        TypeFactory.BOOLEAN,
                        0,
                        accessor),
                    PropertyDescriptor(
                        "uri",
                        Visibility.PUBLIC,
                        kotlin.arrayOf(
                            ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                        TypeFactory.NULLABLE_STRING,
                        1,
                        accessor),
                    PropertyDescriptor(
                        "md5",
                        Visibility.PUBLIC,
                        kotlin.arrayOf(
                            ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                        TypeFactory.NULLABLE_STRING,
                        2,
                        accessor),
                    PropertyDescriptor(
                        "size",
                        Visibility.PUBLIC,
                        kotlin.arrayOf(
                            ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                        TypeFactory.NULLABLE_LONG,
                        3,
                        accessor),
                    PropertyDescriptor(
                        "modificationTime",
                        Visibility.PUBLIC,
                        kotlin.arrayOf(
                            ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                        TypeFactory.NULLABLE_LONG,
                        4,
                        accessor),
                    PropertyDescriptor(
                        "creationTime",
                        Visibility.PUBLIC,
                        kotlin.arrayOf(
                            ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                        TypeFactory.NULLABLE_LONG,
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
     * Returns the property at the given index, with exists, size and both times boxed as Any; for
     * example, index 3 gives size, which may be null. A null or non-FileInfo obj fails the cast
     * and throws, and any index outside 0 to 5 throws IndexOutOfBoundsException naming the index.
     */
    override fun getField(index: Int, obj: kotlin.Any?): kotlin.Any? {
        when (index) {
            0 -> {
                return (obj as FileInfo).exists
            }
            1 -> {
                return (obj as FileInfo).uri
            }
            2 -> {
                return (obj as FileInfo).md5
            }
            3 -> {
                return (obj as FileInfo).size
            }
            4 -> {
                return (obj as FileInfo).modificationTime
            }
            5 -> {
                return (obj as FileInfo).creationTime
            }
            else -> {
                throw IndexOutOfBoundsException(index.toString())
            }
        }
    }

    override fun setField(index: Int, obj: kotlin.Any, value: kotlin.Any?) {
        when (index) {
            // exists is cast to a non-null Boolean, so passing null throws instead of storing a
            // value.
            0 -> {
                (obj as FileInfo).exists = value as kotlin.Boolean
            }
            // uri and md5 accept null or a String; any other type fails the cast with
            // ClassCastException.
            1 -> {
                (obj as FileInfo).uri = value as kotlin.String?
            }
            2 -> {
                (obj as FileInfo).md5 = value as kotlin.String?
            }
            // size and both times accept null or a Long. A boxed Int such as 5 is not a Long and
            // fails the cast, so callers must pass Long values.
            3 -> {
                (obj as FileInfo).size = value as kotlin.Long?
            }
            4 -> {
                (obj as FileInfo).modificationTime = value as kotlin.Long?
            }
            5 -> {
                (obj as FileInfo).creationTime = value as kotlin.Long?
            }
            else -> {
                throw IndexOutOfBoundsException(index.toString())
            }
        }
    }
}
