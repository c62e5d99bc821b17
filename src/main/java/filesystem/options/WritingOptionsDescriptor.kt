/*
 * Describes the encoding and append properties of WritingOptions and reads or writes them by index
 * on a given instance. encoding is a non-null EncodingType at index 0, and append is a non-null
 * Boolean at index 1. The branches of both accessor methods use these same indices.
 */
package filesystem.options

import expo.modules.filesystem.legacy.EncodingType
import expo.modules.filesystem.legacy.WritingOptions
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

object WritingOptionsDescriptor : PropertyAccessor {
    // Metadata for WritingOptions; each property's index selects its branch in getProperty/setProperty.
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        targetClass = WritingOptions::class.java,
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
                name = "append",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(
                    UAnnotation(5, Dimension::class.java, AccessOptions.DEFAULT)
                ),
                type = TypeFactory.booleanType,
                index = 1,
                accessor = this
            )
        ),
        methods = arrayOf(
            Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19)
        )
    )

    /**
     * Each read casts the target, so passing null or a different options class throws. An index of
     * 2 or higher, or a negative index, throws IndexOutOfBoundsException with the index as its
     * message.
     */
    override fun getProperty(index: Int, target: Any?): Any? {
        return when (index) {
            0 -> (target as WritingOptions).encoding
            1 -> (target as WritingOptions).append
            else -> throw IndexOutOfBoundsException("$index")
        }
    }

    /**
     * Both setters cast to non-null types, so setProperty(1, opts, null) throws rather than
     * storing null. A value of the wrong type, such as setProperty(0, opts, true), fails the
     * EncodingType cast.
     */
    override fun setProperty(index: Int, target: Any, value: Any?) {
        when (index) {
            0 -> (target as WritingOptions).encoding = value as EncodingType
            1 -> (target as WritingOptions).append = value as Boolean
            else -> throw IndexOutOfBoundsException("$index")
        }
    }
}
