/*
 * Gives index-based access to an ImageLoadEvent's two fields, with 0 for cacheType and 1 for
 * source. The companion descriptor gives cacheType a string type and describes source with
 * ImageSourceAccessor's descriptor, so a caller walking the descriptors can go on into the nested
 * ImageSource fields through that accessor.
 */
package app.image.accessors

import app.core2.ViewDelegate
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import descriptors.Visibility
import expo.modules.image.records.ImageLoadEvent
import expo.modules.image.records.ImageSource
import measure.Dimension
import options.AccessOptions
import picker.ImagePickerAssetModel
import support.Annotation2

class ImageLoadEventDescriptor : PropertyAccessor {
    /**
     * Index 0 returns cacheType and index 1 returns source. Any other index throws
     * IndexOutOfBoundsException with the index as its message.
     */
    override fun getProperty(propertyIndex: Int, target: Any?): Any? =
        when (propertyIndex) {
            0 -> (target as ImageLoadEvent).cacheType
            1 -> (target as ImageLoadEvent).source
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }

    /**
     * Both casts are to non-null types, so null, or a value of the wrong type, such as a String
     * passed for index 1, throws before anything is stored.
     */
    override fun setProperty(propertyIndex: Int, target: Any?, value: Any?) {
        when (propertyIndex) {
            0 -> (target as ImageLoadEvent).cacheType = value as String
            1 -> (target as ImageLoadEvent).source = value as ImageSource
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    companion object {
        /**
         * The property indexes 0 and 1 must match the when branches above. The source type is
         * built with false and the nested descriptor, while cacheType uses the shared string type.
         */
        @JvmStatic
        val descriptor = ClassDescriptor(
            ImageLoadEvent::class.java,
            arrayOf(ViewDelegate(0x5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
            arrayOf(
                PropertyDescriptor(
                    "cacheType",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(0x5, Dimension::class.java, AccessOptions.DEFAULT)),
                    TypeFactory.stringType,
                    0,
                    ImageLoadEventDescriptor()
                ),
                PropertyDescriptor(
                    "source",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(0x5, Dimension::class.java, AccessOptions.DEFAULT)),
                    TypeFactory.create(ImageSource::class.java, false, ImageSourceAccessor.descriptor),
                    1,
                    ImageLoadEventDescriptor()
                )
            ),
            arrayOf(
                Annotation2(0x13),
                Annotation2(0x13),
                Annotation2(0x13),
                Annotation2(0x13),
                Annotation2(0x13),
                Annotation2(0x13)
            ),
        )
    }
}
