/*
 * Lets generic code read and write the headers of DownloadTaskOptions by index instead of by name.
 * The companion builds one ClassDescriptor when the class is first loaded, and its
 * PropertyDescriptor carries index 0 with this class as accessor. getField and setField map that
 * index back to headers, so the number in the descriptor and the branch in each when must stay
 * equal.
 */
package app.filesystem.meta

import app.core2.ViewDelegate
import descriptors.ClassDescriptor
import descriptors.DescriptorDefaults
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import descriptors.Visibility
import dimensions.Dimension
import expo.modules.filesystem.DownloadTaskOptions
import imagepicker.ImagePickerAssetModel
import options.AccessOptions

/** Descriptor for [DownloadTaskOptions]. */
class DownloadTaskOptionsDescriptor : PropertyAccessor {
    companion object {
        @JvmField
        val descriptor: ClassDescriptor

        init {
            // One accessor instance is shared by all property descriptors.
            val accessor = DownloadTaskOptionsDescriptor()
            // headers is described as a String-to-String MutableMap with the flag true, which
            // matches setField accepting a nullable Map.
            descriptor = ClassDescriptor(
                DownloadTaskOptions::class.java,
                kotlin.arrayOf(
                    ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
                kotlin.arrayOf(
                    PropertyDescriptor(
                        "headers",
                        Visibility.PUBLIC,
                        kotlin.arrayOf(
                            ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                        TypeFactory.collectionType(
                            MutableMap::class.java,
                            true,
                            listOf(
                                TypeFactory.STRING,
                                TypeFactory.STRING)),
                        0,
                        accessor)),
                DescriptorDefaults.ANNOTATIONS)
        }
    }

    /**
     * Index 0 returns headers, and any other index, such as 1, throws IndexOutOfBoundsException
     * with the index as its message. A null or non-DownloadTaskOptions obj fails the cast and
     * throws.
     */
    override fun getField(index: Int, obj: kotlin.Any?): kotlin.Any? {
        when (index) {
            0 -> {
                return (obj as DownloadTaskOptions).headers
            }
            else -> {
                throw IndexOutOfBoundsException(index.toString())
            }
        }
    }

    override fun setField(index: Int, obj: kotlin.Any, value: kotlin.Any?) {
        when (index) {
            // The Map cast is unchecked at runtime because generic types are erased, so non-String
            // keys or values are not caught here; null is stored as is.
            0 -> {
                (obj as DownloadTaskOptions).headers = value as kotlin.collections.Map<String, String>?
            }
            else -> {
                throw IndexOutOfBoundsException(index.toString())
            }
        }
    }
}
