/*
 * Lets generic code read and write the body, status and headers of an UploadTaskResult by index. A
 * ClassDescriptor built once in the companion lists the three properties with indexes 0 to 2 and
 * this class as their accessor. getField and setField translate each index back to its property,
 * so the indexes in the descriptors and the when branches must change together.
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
import expo.modules.filesystem.UploadTaskResult
import imagepicker.ImagePickerAssetModel
import options.AccessOptions

/** Descriptor for [UploadTaskResult]. */
class UploadTaskResultDescriptor : PropertyAccessor {
    companion object {
        @JvmField
        val descriptor: ClassDescriptor

        init {
            // One accessor instance is shared by all property descriptors.
            val accessor = UploadTaskResultDescriptor()
            // All three properties are non-null here. body is STRING, status is INT, and headers
            // is a String-to-String MutableMap whose flag is false, unlike the nullable headers
            // map in DownloadTaskOptions, which uses true.
            descriptor = ClassDescriptor(
                UploadTaskResult::class.java,
                kotlin.arrayOf(
                    ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
                kotlin.arrayOf(
                    PropertyDescriptor(
                        "body",
                        Visibility.PUBLIC,
                        kotlin.arrayOf(
                            ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                        TypeFactory.STRING,
                        0,
                        accessor),
                    PropertyDescriptor(
                        "status",
                        Visibility.PUBLIC,
                        kotlin.arrayOf(
                            ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                        TypeFactory.INT,
                        1,
                        accessor),
                    PropertyDescriptor(
                        "headers",
                        Visibility.PUBLIC,
                        kotlin.arrayOf(
                            ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                        TypeFactory.collectionType(
                            MutableMap::class.java,
                            false,
                            listOf(
                                TypeFactory.STRING,
                                TypeFactory.STRING)),
                        2,
                        accessor)),
                DescriptorDefaults.ANNOTATIONS)
        }
    }

    /**
     * Index 1 returns status boxed as Any. Any index past 2 throws IndexOutOfBoundsException with
     * the index as its message, and a null obj fails the cast.
     */
    override fun getField(index: Int, obj: kotlin.Any?): kotlin.Any? {
        when (index) {
            0 -> {
                return (obj as UploadTaskResult).body
            }
            1 -> {
                return (obj as UploadTaskResult).status
            }
            2 -> {
                return (obj as UploadTaskResult).headers
            }
            else -> {
                throw IndexOutOfBoundsException(index.toString())
            }
        }
    }

    /**
     * Every branch here uses a non-null cast, so a null value throws for each index. status must
     * be an Int, so a Long such as 200L fails.
     */
    override fun setField(index: Int, obj: kotlin.Any, value: kotlin.Any?) {
        when (index) {
            0 -> {
                (obj as UploadTaskResult).body = value as kotlin.String
            }
            1 -> {
                (obj as UploadTaskResult).status = value as kotlin.Int
            }
            // The Map cast is unchecked at runtime because of erasure, so non-String keys or
            // values are not detected at this point.
            2 -> {
                (obj as UploadTaskResult).headers = value as kotlin.collections.Map<String, String>
            }
            else -> {
                throw IndexOutOfBoundsException(index.toString())
            }
        }
    }
}
