/*
 * Gives index-based access to the single error field of an ImageErrorEvent. Index 0 is the only
 * valid one, and the companion descriptor names that field "error" with a string type and points
 * it to this accessor.
 */
package app.image.accessors

import app.core2.ViewDelegate
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import descriptors.Visibility
import expo.modules.image.records.ImageErrorEvent
import measure.Dimension
import options.AccessOptions
import picker.ImagePickerAssetModel
import support.Annotation2

class ImageErrorEventDescriptor : PropertyAccessor {
    /**
     * Returns error for index 0. Any other index throws IndexOutOfBoundsException, and a target
     * that is not an ImageErrorEvent fails the cast.
     */
    override fun getProperty(propertyIndex: Int, target: Any?): Any? =
        when (propertyIndex) {
            0 -> (target as ImageErrorEvent).error
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }

    override fun setProperty(propertyIndex: Int, target: Any?, value: Any?) {
        when (propertyIndex) {
            // The value is cast to a non-null String, so null or a non-string value throws instead
            // of being stored.
            0 -> (target as ImageErrorEvent).error = value as String
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    companion object {
        /**
         * Holds one public "error" property at index 0, which matches the only branch in
         * getProperty and setProperty.
         */
        @JvmStatic
        val descriptor = ClassDescriptor(
            ImageErrorEvent::class.java,
            arrayOf(ViewDelegate(0x5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
            arrayOf(
                PropertyDescriptor(
                    "error",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(0x5, Dimension::class.java, AccessOptions.DEFAULT)),
                    TypeFactory.stringType,
                    0,
                    ImageErrorEventDescriptor()
                )
            ),
            arrayOf(
                Annotation2(0x13),
                Annotation2(0x13),
                Annotation2(0x13),
                Annotation2(0x13),
                Annotation2(0x13)
            ),
        )
    }
}
