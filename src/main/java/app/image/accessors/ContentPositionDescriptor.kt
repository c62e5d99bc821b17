/*
 * Gives index-based read and write access to a ContentPosition's four edges, with 0 for top, 1 for
 * bottom, 2 for right and 3 for left. The companion descriptor pairs each edge name with the same
 * index and its own accessor instance, so a caller that holds a PropertyDescriptor can get or set
 * the field through getProperty and setProperty. The indexes in the descriptor and in the when
 * branches must stay in step.
 */
package app.image.accessors

import app.core2.ViewDelegate
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import descriptors.Visibility
import expo.modules.image.records.ContentPosition
import measure.Dimension
import options.AccessOptions
import picker.ImagePickerAssetModel
import support.Annotation2

class ContentPositionDescriptor : PropertyAccessor {
    /**
     * Reads the edge for the index, for example 2 returns right. The target must be a
     * ContentPosition, and any index outside 0 to 3 throws IndexOutOfBoundsException with the
     * index as its message.
     */
    override fun getProperty(propertyIndex: Int, target: Any?): Any? {
        return when (propertyIndex) {
            0 -> (target as ContentPosition).top
            1 -> (target as ContentPosition).bottom
            2 -> (target as ContentPosition).right
            3 -> (target as ContentPosition).left
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    /**
     * Values are assigned without a cast, so each edge accepts any object or null. The index rules
     * are the same as in getProperty.
     */
    override fun setProperty(propertyIndex: Int, target: Any?, value: Any?) {
        when (propertyIndex) {
            0 -> (target as ContentPosition).top = value
            1 -> (target as ContentPosition).bottom = value
            2 -> (target as ContentPosition).right = value
            3 -> (target as ContentPosition).left = value
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    companion object {
        @JvmStatic
        val descriptor = ClassDescriptor(
            ContentPosition::class.java,
            arrayOf<ViewDelegate>(ViewDelegate(0x5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
            arrayOf<PropertyDescriptor>(
                PropertyDescriptor(
                    "top",
                    Visibility.PUBLIC,
                    arrayOf<ViewDelegate>(ViewDelegate(0x5, Dimension::class.java, AccessOptions.DEFAULT)),
                    TypeFactory.create(Any::class.java, true, null),
                    0,
                    ContentPositionDescriptor()
                ),
                PropertyDescriptor(
                    "bottom",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(0x5, Dimension::class.java, AccessOptions.DEFAULT)),
                    TypeFactory.create(Any::class.java, true, null),
                    1,
                    ContentPositionDescriptor()
                ),
                PropertyDescriptor(
                    "right",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(0x5, Dimension::class.java, AccessOptions.DEFAULT)),
                    TypeFactory.create(Any::class.java, true, null),
                    2,
                    ContentPositionDescriptor()
                ),
                PropertyDescriptor(
                    "left",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(0x5, Dimension::class.java, AccessOptions.DEFAULT)),
                    TypeFactory.create(Any::class.java, true, null),
                    3,
                    ContentPositionDescriptor()
                )
            ),
            arrayOf<Annotation2>(
                Annotation2(0x13),
                Annotation2(0x13),
                Annotation2(0x13),
                Annotation2(0x13)
            ),
        )
    }
}
