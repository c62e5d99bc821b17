/*
 * Exposes the four padding sides of a ContentPaddingRecord, start, top, end and bottom, by index 0
 * to 3, and describes each as a nullable Double. ButtonPropsDescriptor reuses this object's
 * descriptor as the nested metadata of its contentPadding property. Changing indices or types here
 * therefore also changes what is reached through ButtonProps.
 */
package ui.button.descriptors

import app.core2.ViewDelegate
import expo.modules.ui.button.ContentPaddingRecord
import metadata.AnnotationHolder
import metadata.ClassDescriptor
import metadata.PropertyAccessor
import metadata.PropertyDescriptor
import metadata.TypeFactory
import metadata.Visibility
import models.ImagePickerAssetModel
import options.AccessOptions
import units.Dimension

public object ContentPaddingRecordDescriptor : PropertyAccessor {
  /**
   * Every side takes a nullable Double, so null clears one side, as in set(1, padding, null) for
   * top. A value boxed as another number type, such as an Int 8, is not a Double. It throws
   * ClassCastException rather than being converted.
   */
  override fun set(propertyIndex: Int, receiver: Any?, value: Any?) {
    when (propertyIndex) {
      0 -> (receiver as ContentPaddingRecord).start = value as Double?
      1 -> (receiver as ContentPaddingRecord).top = value as Double?
      2 -> (receiver as ContentPaddingRecord).end = value as Double?
      3 -> (receiver as ContentPaddingRecord).bottom = value as Double?
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  /**
   * Returns the side as Double?, so a side holding null comes back as null. Index 4 or a negative
   * index throws IndexOutOfBoundsException.
   */
  override fun get(propertyIndex: Int, receiver: Any?): Any? {
    when (propertyIndex) {
      0 -> return (receiver as ContentPaddingRecord).start
      1 -> return (receiver as ContentPaddingRecord).top
      2 -> return (receiver as ContentPaddingRecord).end
      3 -> return (receiver as ContentPaddingRecord).bottom
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  // Property metadata; the indices match those handled by get and set.
  @JvmField
  public val descriptor: ClassDescriptor = ClassDescriptor(
      ContentPaddingRecord::class.java, arrayOf(ViewDelegate(5, ImagePickerAssetModel::class.java,
          AccessOptions.DEFAULT)), arrayOf(PropertyDescriptor("start", Visibility.PUBLIC,
          arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
          TypeFactory.nullableDoubleType, 0, ContentPaddingRecordDescriptor), PropertyDescriptor("top",
          Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
          AccessOptions.DEFAULT)), TypeFactory.nullableDoubleType, 1, ContentPaddingRecordDescriptor),
          PropertyDescriptor("end", Visibility.PUBLIC, arrayOf(ViewDelegate(5,
          Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.nullableDoubleType, 2,
          ContentPaddingRecordDescriptor), PropertyDescriptor("bottom", Visibility.PUBLIC,
          arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
          TypeFactory.nullableDoubleType, 3, ContentPaddingRecordDescriptor)),
      AnnotationHolder.defaultAnnotations)
}
