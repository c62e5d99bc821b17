/*
 * Describes RotateParams as a single Float property, degrees, at index 0, with the object acting
 * as the accessor that reads and writes it by that index.
 */
package app.ui.descriptors

import app.core.Annotation2
import app.core.ClassDescriptor
import app.core.PropertyAccessor
import app.core.PropertyDescriptor
import app.core.TypeFactory
import app.core2.ViewDelegate
import app.core.Visibility
import app.records.ImagePickerAssetModel
import expo.modules.ui.RotateParams

object RotateParamsDescriptor : PropertyAccessor {
  /**
   * Unlike the class-level ViewDelegate, the degrees property has its own ViewDelegate naming
   * app.core.Dimension instead of the shared AnnotationHolder annotations.
   */
  @JvmField
  val descriptor = ClassDescriptor(
    clazz      = RotateParams::class.java,
    annotations = arrayOf(ViewDelegate(5, ImagePickerAssetModel::class.java, pd.v_2.x)),
    properties = arrayOf(
      PropertyDescriptor("degrees", Visibility.PUBLIC, arrayOf(ViewDelegate(5, app.core.Dimension::class.java, pd.v_2.x)), TypeFactory.floatType, 0, this@RotateParamsDescriptor),
    ),
    annotationsForValues = arrayOf(Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19))
  )

  override fun get(propertyIndex: Int, receiver: Any?): Any? = when (propertyIndex) {
    0 -> (receiver as RotateParams).degrees
    else -> throw IndexOutOfBoundsException(propertyIndex.toString())
  }

  override fun set(propertyIndex: Int, receiver: Any?, value: Any?) {
    when (propertyIndex) {
      // The non-null cast rejects null or a boxed Double, so callers must pass a Float.
      0 -> (receiver as RotateParams).degrees = value as Float
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }
}
