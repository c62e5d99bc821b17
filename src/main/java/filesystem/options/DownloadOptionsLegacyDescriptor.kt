/*
 * Describes the four download settings of DownloadOptionsLegacy (md5, cache, headers and
 * sessionType) with their declared types, and maps positions 0 to 3 onto those fields for generic
 * reads and writes. The descriptor and the two accessor methods must agree. A new field needs a
 * PropertyDescriptor with the next index and a matching branch in both getProperty and
 * setProperty, or lookups by that index throw.
 */
package filesystem.options

import expo.modules.filesystem.legacy.DownloadOptionsLegacy
import expo.modules.filesystem.legacy.SessionType
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeArgument
import reflection.TypeFactory
import reflection.Visibility
import models.ImagePickerAssetModel
import access.AccessOptions
import annotations.UAnnotation
import records.Dimension
import metadata.Annotation2

object DownloadOptionsLegacyDescriptor : PropertyAccessor {
    // Metadata for DownloadOptionsLegacy; each property's index selects its branch in getProperty/setProperty.
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        targetClass = DownloadOptionsLegacy::class.java,
        annotations = arrayOf(UAnnotation(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "md5",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(
                    UAnnotation(5, Dimension::class.java, AccessOptions.DEFAULT)
                ),
                type = TypeFactory.booleanType,
                index = 0,
                accessor = this
            ),
            PropertyDescriptor(
                name = "cache",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(
                    UAnnotation(5, Dimension::class.java, AccessOptions.DEFAULT)
                ),
                type = TypeFactory.nullableBooleanType,
                index = 1,
                accessor = this
            ),
            PropertyDescriptor(
                name = "headers",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(
                    UAnnotation(5, Dimension::class.java, AccessOptions.DEFAULT)
                ),
                type = TypeFactory.parameterizedType(
                    Map::class.java,
                    true,
                    listOf<TypeArgument>(TypeFactory.stringType, TypeFactory.stringType)
                ),
                index = 2,
                accessor = this
            ),
            PropertyDescriptor(
                name = "sessionType",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(
                    UAnnotation(5, Dimension::class.java, AccessOptions.DEFAULT)
                ),
                type = TypeFactory.classType(SessionType::class.java, false, null),
                index = 3,
                accessor = this
            )
        ),
        methods = arrayOf(
            Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19),
            Annotation2(19), Annotation2(19)
        )
    )

    /**
     * Each branch casts the target, so a null target or one of another class throws before any
     * field is read. Unknown indices throw IndexOutOfBoundsException carrying the index, and md5
     * comes back boxed as Any?.
     */
    override fun getProperty(index: Int, target: Any?): Any? {
        return when (index) {
            0 -> (target as DownloadOptionsLegacy).md5
            1 -> (target as DownloadOptionsLegacy).cache
            2 -> (target as DownloadOptionsLegacy).headers
            3 -> (target as DownloadOptionsLegacy).sessionType
            else -> throw IndexOutOfBoundsException("$index")
        }
    }

    /**
     * The headers cast checks only that the value is a Map or null. Key and value types are erased
     * at runtime, so a map holding non-String entries is stored without error. sessionType takes a
     * non-null SessionType, so passing null for index 3 throws.
     */
    override fun setProperty(index: Int, target: Any, value: Any?) {
        when (index) {
            // md5 is declared booleanType, so the cast here rejects null.
            0 -> (target as DownloadOptionsLegacy).md5 = value as Boolean
            // cache is declared nullableBooleanType, so this cast accepts null and stores it,
            // while a non-Boolean value still throws.
            1 -> (target as DownloadOptionsLegacy).cache = value as Boolean?
            2 -> (target as DownloadOptionsLegacy).headers = value as Map<String?, Any?>?
            3 -> (target as DownloadOptionsLegacy).sessionType = value as SessionType
            else -> throw IndexOutOfBoundsException("$index")
        }
    }
}
