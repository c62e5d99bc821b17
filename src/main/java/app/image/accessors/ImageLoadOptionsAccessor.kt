/*
 * Gives index-based get and set access to three ImageLoadOptions properties and describes them in
 * a ClassDescriptor. Each PropertyDescriptor pairs a name and type with an index and this object
 * as its accessor, so callers pass that index back into getProperty or setProperty. Index 0, 1 and
 * 2 must mean the same property in all three places.
 */
package app.image.accessors

import access.AccessOptions
import annotations.AnnotationEntry
import assets.ImagePickerAssetModel
import expo.modules.image.records.ImageLoadOptions
import layout.Dimension
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import support.Annotation2

object ImageLoadOptionsAccessor : PropertyAccessor {
  /**
   * Any index outside 0 to 2 throws IndexOutOfBoundsException with the index as its message.
   */
  override fun getProperty(index: Int, receiver: Any?): Any? =
    when (index) {
      0 -> (receiver as ImageLoadOptions).maxWidth
      1 -> (receiver as ImageLoadOptions).maxHeight
      2 -> (receiver as ImageLoadOptions).tintColor
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  override fun setProperty(index: Int, receiver: Any, value: Any?) {
    when (index) {
      0 -> (receiver as ImageLoadOptions).maxWidth = value as Int
      1 -> (receiver as ImageLoadOptions).maxHeight = value as Int
      // Only tintColor accepts null, which matches NULLABLE_INT below; the Int casts above throw
      // on null.
      2 -> (receiver as ImageLoadOptions).tintColor = value as Int?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  @JvmField
  val descriptor: ClassDescriptor =
    ClassDescriptor(
      ImageLoadOptions::class.java,
      arrayOf(AnnotationEntry(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
      arrayOf(
        PropertyDescriptor("maxWidth", Visibility.PUBLIC, arrayOf(AnnotationEntry(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.INT, 0, this),
        PropertyDescriptor("maxHeight", Visibility.PUBLIC, arrayOf(AnnotationEntry(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.INT, 1, this),
        PropertyDescriptor("tintColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.NULLABLE_INT, 2, this),
      ),
      arrayOf(Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19)),
    )
}
