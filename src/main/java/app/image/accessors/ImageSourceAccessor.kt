/*
 * Maps indices 0 to 4 to the url, width, height, mediaType and isAnimated properties of
 * ImageSource for generic reads and writes. It also builds the ClassDescriptor that lists them
 * under the same indices, with this object as the accessor. A caller looks a property up in the
 * descriptor and hands its index to getProperty or setProperty. Reordering either side alone would
 * send reads and writes to the wrong field.
 */
package app.image.accessors

import access.AccessOptions
import annotations.AnnotationEntry
import assets.ImagePickerAssetModel
import expo.modules.image.records.ImageSource
import layout.Dimension
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import support.Annotation2

object ImageSourceAccessor : PropertyAccessor {
  override fun getProperty(index: Int, receiver: Any?): Any? =
    when (index) {
      0 -> (receiver as ImageSource).url
      1 -> (receiver as ImageSource).width
      2 -> (receiver as ImageSource).height
      3 -> (receiver as ImageSource).mediaType
      4 -> (receiver as ImageSource).isAnimated
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  /**
   * Each cast matches the descriptor type, such as a Boolean for index 4 or a String for index 0.
   * A wrong type, or null on a non-nullable property, throws before the field changes.
   */
  override fun setProperty(index: Int, receiver: Any, value: Any?) {
    when (index) {
      0 -> (receiver as ImageSource).url = value as String
      1 -> (receiver as ImageSource).width = value as Int
      2 -> (receiver as ImageSource).height = value as Int
      // mediaType is the only property here that may be set to null.
      3 -> (receiver as ImageSource).mediaType = value as String?
      4 -> (receiver as ImageSource).isAnimated = value as Boolean
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * The descriptor types mirror the casts in setProperty: STRING for url, INT for the sizes,
   * NULLABLE_STRING for mediaType and BOOLEAN for isAnimated.
   */
  @JvmField
  val descriptor: ClassDescriptor =
    ClassDescriptor(
      ImageSource::class.java,
      arrayOf(AnnotationEntry(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
      arrayOf(
        PropertyDescriptor("url", Visibility.PUBLIC, arrayOf(AnnotationEntry(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.STRING, 0, this),
        PropertyDescriptor("width", Visibility.PUBLIC, arrayOf(AnnotationEntry(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.INT, 1, this),
        PropertyDescriptor("height", Visibility.PUBLIC, arrayOf(AnnotationEntry(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.INT, 2, this),
        PropertyDescriptor("mediaType", Visibility.PUBLIC, arrayOf(AnnotationEntry(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.NULLABLE_STRING, 3, this),
        PropertyDescriptor("isAnimated", Visibility.PUBLIC, arrayOf(AnnotationEntry(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.BOOLEAN, 4, this),
      ),
      arrayOf(Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19)),
    )
}
