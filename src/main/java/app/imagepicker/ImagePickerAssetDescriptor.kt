/*
 * Describes ImagePickerAsset as twelve named, typed properties and reads or writes them by
 * position. The one accessor built in the companion is handed to every PropertyDescriptor, so a
 * descriptor reaches get or set with its own index. The index in each descriptor must match the
 * branch of that number in both get and set. Adding, removing or reordering a property therefore
 * means changing the descriptor list, get and set together.
 */
package app.imagepicker

import android.os.Bundle
import app.core2.ViewDelegate
import expo.modules.imagepicker.ImagePickerAsset
import expo.modules.imagepicker.MediaType
import fields.FieldAnnotation
import metadata.AnnotationHolder
import metadata.ClassDescriptor
import metadata.PropertyAccessor
import metadata.PropertyDescriptor
import metadata.TypeFactory
import metadata.Visibility
import options.AccessOptions
import records.RecordAnnotation

/**
 * Holds no state and works only on the object passed to each call, so the single instance can
 * serve all twelve descriptors.
 */
class ImagePickerAssetDescriptor : PropertyAccessor {
  companion object {
    @JvmField
    val DESCRIPTOR = ImagePickerAssetDescriptor().let { accessor ->
      ClassDescriptor(
        ImagePickerAsset::class.java,
        arrayOf<ViewDelegate>(
            ViewDelegate(5, RecordAnnotation::class.java, AccessOptions.DEFAULT)
        ),
        arrayOf<PropertyDescriptor>(
            PropertyDescriptor(
                "assetId", Visibility.PUBLIC,
                arrayOf<ViewDelegate>(
                    ViewDelegate(5, FieldAnnotation::class.java, AccessOptions.DEFAULT)
                ),
                TypeFactory.nullableStringType,
                0,
                accessor
            ),
            PropertyDescriptor(
                "type", Visibility.PUBLIC,
                arrayOf<ViewDelegate>(
                    ViewDelegate(5, FieldAnnotation::class.java, AccessOptions.DEFAULT)
                ),
                TypeFactory.typeOf(MediaType::class.java, true, null),
                1, accessor
            ),
            PropertyDescriptor(
                "uri", Visibility.PUBLIC,
                arrayOf<ViewDelegate>(
                    ViewDelegate(5, FieldAnnotation::class.java, AccessOptions.DEFAULT)
                ),
                TypeFactory.stringType, 2,
                accessor
            ),
            PropertyDescriptor(
                "width", Visibility.PUBLIC,
                arrayOf<ViewDelegate>(
                    ViewDelegate(5, FieldAnnotation::class.java, AccessOptions.DEFAULT)
                ),
                TypeFactory.intType, 3,
                accessor
            ),
            PropertyDescriptor(
                "height", Visibility.PUBLIC,
                arrayOf<ViewDelegate>(
                    ViewDelegate(5, FieldAnnotation::class.java, AccessOptions.DEFAULT)
                ),
                TypeFactory.intType, 4,
                accessor
            ),
            PropertyDescriptor(
                "fileName", Visibility.PUBLIC,
                arrayOf<ViewDelegate>(
                    ViewDelegate(5, FieldAnnotation::class.java, AccessOptions.DEFAULT)
                ),
                TypeFactory.nullableStringType,
                5,
                accessor
            ),
            PropertyDescriptor(
                "fileSize", Visibility.PUBLIC,
                arrayOf<ViewDelegate>(
                    ViewDelegate(5, FieldAnnotation::class.java, AccessOptions.DEFAULT)
                ),
                TypeFactory.nullableLongType,
                6,
                accessor
            ),
            PropertyDescriptor(
                "mimeType", Visibility.PUBLIC,
                arrayOf<ViewDelegate>(
                    ViewDelegate(5, FieldAnnotation::class.java, AccessOptions.DEFAULT)
                ),
                TypeFactory.nullableStringType,
                7,
                accessor
            ),
            PropertyDescriptor(
                "base64", Visibility.PUBLIC,
                arrayOf<ViewDelegate>(
                    ViewDelegate(5, FieldAnnotation::class.java, AccessOptions.DEFAULT)
                ),
                TypeFactory.nullableStringType,
                8,
                accessor
            ),
            PropertyDescriptor(
                "exif", Visibility.PUBLIC,
                arrayOf<ViewDelegate>(
                    ViewDelegate(5, FieldAnnotation::class.java, AccessOptions.DEFAULT)
                ),
                TypeFactory.typeOf(Bundle::class.java, true, null),
                9,
                accessor
            ),
            PropertyDescriptor(
                "duration", Visibility.PUBLIC,
                arrayOf<ViewDelegate>(
                    ViewDelegate(5, FieldAnnotation::class.java, AccessOptions.DEFAULT)
                ),
                TypeFactory.nullableIntType,
                10,
                accessor
            ),
            PropertyDescriptor(
                "rotation", Visibility.PUBLIC,
                arrayOf<ViewDelegate>(
                    ViewDelegate(5, FieldAnnotation::class.java, AccessOptions.DEFAULT)
                ),
                TypeFactory.nullableIntType,
                11,
                accessor),
        ),
        AnnotationHolder.EMPTY
      )
    }
  }

  /**
   * Resolves the index with a when over positions 0 to 11; get(3, asset) returns asset.width. An
   * obj that is not an ImagePickerAsset fails the cast, and an index outside the range throws
   * IndexOutOfBoundsException with the index as its message.
   */
  override fun get(index: Int, obj: Any?): Any? {
    return when (index) {
      // Each branch returns the property's current value, boxed for Int and Long because the
      // result is Any?, and nullable properties may return null.
      0 -> (obj as ImagePickerAsset).assetId
      1 -> (obj as ImagePickerAsset).type
      2 -> (obj as ImagePickerAsset).uri
      3 -> (obj as ImagePickerAsset).width
      4 -> (obj as ImagePickerAsset).height
      5 -> (obj as ImagePickerAsset).fileName
      6 -> (obj as ImagePickerAsset).fileSize
      7 -> (obj as ImagePickerAsset).mimeType
      8 -> (obj as ImagePickerAsset).base64
      9 -> (obj as ImagePickerAsset).exif
      10 -> (obj as ImagePickerAsset).duration
      11 -> (obj as ImagePickerAsset).rotation
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Casts value to the property's type before assigning it, so a value of the wrong type fails
   * before anything is written; an index outside 0 to 11 throws as in get.
   */
  override fun set(index: Int, obj: Any?, value: Any?) {
    when (index) {
      // Positions 2 to 4 (uri, width, height) use non-null casts, so a null value is rejected for
      // them, while every other position accepts null.
      0 -> (obj as ImagePickerAsset).assetId = value as String?
      1 -> (obj as ImagePickerAsset).type = value as MediaType?
      2 -> (obj as ImagePickerAsset).uri = value as String
      3 -> (obj as ImagePickerAsset).width = value as Int
      4 -> (obj as ImagePickerAsset).height = value as Int
      5 -> (obj as ImagePickerAsset).fileName = value as String?
      6 -> (obj as ImagePickerAsset).fileSize = value as Long?
      7 -> (obj as ImagePickerAsset).mimeType = value as String?
      8 -> (obj as ImagePickerAsset).base64 = value as String?
      9 -> (obj as ImagePickerAsset).exif = value as Bundle?
      10 -> (obj as ImagePickerAsset).duration = value as Int?
      11 -> (obj as ImagePickerAsset).rotation = value as Int?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
