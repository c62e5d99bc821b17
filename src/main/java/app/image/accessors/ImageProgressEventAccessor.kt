/*
 * Reads and writes the loaded and total fields of an ImageProgressEvent by index. It also
 * publishes a ClassDescriptor that lists them as index 0 and 1, with this object as the accessor.
 * The descriptor's indices and TypeFactory.INT types must stay in step with the when branches and
 * casts.
 */
package app.image.accessors

import access.AccessOptions
import annotations.AnnotationEntry
import assets.ImagePickerAssetModel
import expo.modules.image.records.ImageProgressEvent
import layout.Dimension
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import support.Annotation2

object ImageProgressEventAccessor : PropertyAccessor {
  /**
   * The receiver is cast before reading, so passing any other type fails with an exception instead
   * of returning a value.
   */
  override fun getProperty(index: Int, receiver: Any?): Any? =
    when (index) {
      0 -> (receiver as ImageProgressEvent).loaded
      1 -> (receiver as ImageProgressEvent).total
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  override fun setProperty(index: Int, receiver: Any, value: Any?) {
    when (index) {
      // Both fields are non-null Int, so a null value throws at the cast.
      0 -> (receiver as ImageProgressEvent).loaded = value as Int
      1 -> (receiver as ImageProgressEvent).total = value as Int
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  @JvmField
  val descriptor: ClassDescriptor =
    ClassDescriptor(
      ImageProgressEvent::class.java,
      arrayOf(AnnotationEntry(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
      arrayOf(
        PropertyDescriptor("loaded", Visibility.PUBLIC, arrayOf(AnnotationEntry(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.INT, 0, this),
        PropertyDescriptor("total", Visibility.PUBLIC, arrayOf(AnnotationEntry(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.INT, 1, this),
      ),
      arrayOf(Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19)),
    )
}
