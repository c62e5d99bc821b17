/*
 * Describes the two String properties of RelocatingOptions, from and to, and gives indexed read
 * and write access to them on a RelocatingOptions instance. Both are declared stringType, and both
 * setters cast to non-null String, so neither property accepts null through this accessor.
 */
package filesystem.options

import expo.modules.filesystem.legacy.RelocatingOptions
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

object RelocatingOptionsDescriptor : PropertyAccessor {
    // Metadata for RelocatingOptions; each property's index selects its branch in getProperty/setProperty.
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        targetClass = RelocatingOptions::class.java,
        annotations = arrayOf(UAnnotation(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "from",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(
                    UAnnotation(5, Dimension::class.java, AccessOptions.DEFAULT)
                ),
                type = TypeFactory.stringType,
                index = 0,
                accessor = this
            ),
            PropertyDescriptor(
                name = "to",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(
                    UAnnotation(5, Dimension::class.java, AccessOptions.DEFAULT)
                ),
                type = TypeFactory.stringType,
                index = 1,
                accessor = this
            )
        ),
        methods = arrayOf(
            Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19)
        )
    )

    /**
     * A null target, or one of another type, fails the cast and throws. Indices other than 0 and 1
     * throw IndexOutOfBoundsException naming the index; for example, getProperty(2, opts) fails
     * with the message "2".
     */
    override fun getProperty(index: Int, target: Any?): Any? {
        return when (index) {
            0 -> (target as RelocatingOptions).from
            1 -> (target as RelocatingOptions).to
            else -> throw IndexOutOfBoundsException("$index")
        }
    }

    /**
     * Only index 0 or 1 assigns anything, and every other index throws before the target is
     * touched.
     */
    override fun setProperty(index: Int, target: Any, value: Any?) {
        when (index) {
            // The String cast rejects null and any non-String value such as a number, and no
            // conversion is attempted before assignment.
            0 -> (target as RelocatingOptions).from = value as String
            1 -> (target as RelocatingOptions).to = value as String
            else -> throw IndexOutOfBoundsException("$index")
        }
    }
}
