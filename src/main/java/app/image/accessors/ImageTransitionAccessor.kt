/*
 * Exposes the single duration property of ImageTransition through index 0 of getProperty and
 * setProperty, and describes it in a ClassDescriptor with this object as the accessor.
 */
package app.image.accessors

import access.AccessOptions
import annotations.AnnotationEntry
import assets.ImagePickerAssetModel
import expo.modules.image.records.ImageTransition
import layout.Dimension
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import support.Annotation2

object ImageTransitionAccessor : PropertyAccessor {
  /**
   * Only index 0 is valid; index 1 or any other index throws IndexOutOfBoundsException.
   */
  override fun getProperty(index: Int, receiver: Any?): Any? =
    when (index) {
      0 -> (receiver as ImageTransition).duration
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  override fun setProperty(index: Int, receiver: Any, value: Any?) {
    when (index) {
      // duration is a non-null Int, so a null value, or a boxed Long such as 300L, fails the cast.
      0 -> (receiver as ImageTransition).duration = value as Int
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  @JvmField
  val descriptor: ClassDescriptor =
    ClassDescriptor(
      ImageTransition::class.java,
      arrayOf(AnnotationEntry(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
      arrayOf(
        PropertyDescriptor("duration", Visibility.PUBLIC, arrayOf(AnnotationEntry(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.INT, 0, this),
      ),
      arrayOf(Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19)),
    )
}
