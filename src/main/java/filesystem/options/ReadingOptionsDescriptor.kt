/*
 * Describes the encoding, position and length properties of ReadingOptions for generic access by
 * index. encoding is a non-null EncodingType, while position and length are nullable Ints.
 * getProperty and setProperty switch on the same indices the descriptor assigns, so index 1 always
 * reaches position and index 2 reaches length.
 */
package filesystem.options

import expo.modules.filesystem.legacy.EncodingType
import expo.modules.filesystem.legacy.ReadingOptions
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import models.ImagePickerAssetModel
import access.AccessOptions
import annotations.UAnnotation
import records.Dimension
import metadata.Annotation2

object ReadingOptionsDescriptor : PropertyAccessor {
    // Metadata for ReadingOptions; each property's index selects its branch in getProperty/setProperty.
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        targetClass = ReadingOptions::class.java,
        annotations = arrayOf(UAnnotation(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "encoding",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(
                    UAnnotation(5, Dimension::class.java, AccessOptions.DEFAULT)
                ),
                type = TypeFactory.classType(EncodingType::class.java, false, null),
                index = 0,
                accessor = this
            ),
            PropertyDescriptor(
                name = "position",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(
                    UAnnotation(5, Dimension::class.java, AccessOptions.DEFAULT)
                ),
                type = TypeFactory.nullableIntType,
                index = 1,
                accessor = this
            ),
            PropertyDescriptor(
                name = "length",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(
                    UAnnotation(5, Dimension::class.java, AccessOptions.DEFAULT)
                ),
                type = TypeFactory.nullableIntType,
                index = 2,
                accessor = this
            )
        ),
        methods = arrayOf(
            Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19),
            Annotation2(19)
        )
    )

    /**
     * Each branch casts the target before reading, so a null target or one that is not
     * ReadingOptions throws. Any index outside 0..2 throws IndexOutOfBoundsException with the
     * index as its message. Ints come back boxed as Any?.
     */
    override fun getProperty(index: Int, target: Any?): Any? {
        return when (index) {
            0 -> (target as ReadingOptions).encoding
            1 -> (target as ReadingOptions).position
            2 -> (target as ReadingOptions).length
            else -> throw IndexOutOfBoundsException("$index")
        }
    }

    override fun setProperty(index: Int, target: Any, value: Any?) {
        when (index) {
            // Null is rejected here because the cast is to non-null EncodingType, matching the
            // false nullable flag in the descriptor.
            0 -> (target as ReadingOptions).encoding = value as EncodingType
            // The Int? cast lets callers store null for position, and length below does the same.
            // A Long or Double is not converted and fails the cast; for example, 5L throws
            // ClassCastException.
            1 -> (target as ReadingOptions).position = value as Int?
            2 -> (target as ReadingOptions).length = value as Int?
            else -> throw IndexOutOfBoundsException("$index")
        }
    }
}
