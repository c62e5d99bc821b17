/*
 * Describes the single idempotent property of DeletingOptions, a non-null boolean, and reads or
 * writes it by index on a given instance. The descriptor's accessor refers back to this object, so
 * generic code holding only the descriptor reaches the branches below.
 */
package filesystem.options

import expo.modules.filesystem.legacy.DeletingOptions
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

object DeletingOptionsDescriptor : PropertyAccessor {
    // Metadata for DeletingOptions; each property's index selects its branch in getProperty/setProperty.
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        targetClass = DeletingOptions::class.java,
        annotations = arrayOf(UAnnotation(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "idempotent",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(
                    UAnnotation(5, Dimension::class.java, AccessOptions.DEFAULT)
                ),
                type = TypeFactory.booleanType,
                index = 0,
                accessor = this
            )
        ),
        methods = arrayOf(
            Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19)
        )
    )

    /**
     * A null target, or one that is not DeletingOptions, fails the cast and throws. Any index
     * other than 0 throws IndexOutOfBoundsException with the index as its message.
     */
    override fun getProperty(index: Int, target: Any?): Any? {
        return when (index) {
            0 -> (target as DeletingOptions).idempotent
            else -> throw IndexOutOfBoundsException("$index")
        }
    }

    override fun setProperty(index: Int, target: Any, value: Any?) {
        when (index) {
            // The cast to non-null Boolean rejects null, which matches booleanType in the
            // descriptor.
            0 -> (target as DeletingOptions).idempotent = value as Boolean
            else -> throw IndexOutOfBoundsException("$index")
        }
    }
}
