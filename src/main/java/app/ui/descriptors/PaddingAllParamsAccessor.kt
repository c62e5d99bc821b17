/*
 * Exposes the single all value of a PaddingAllParams as position 0 for untyped get and set calls.
 * It registers that value in a ClassDescriptor that points back to this object as accessor.
 */
package app.ui.descriptors

import dimensions.Dimension
import expo.modules.ui.PaddingAllParams
import markers.Annotation2
import app.core2.ViewDelegate
import models.ImagePickerAssetModel
import schema.ClassDescriptor
import schema.PropertyAccessor
import schema.PropertyDescriptor
import schema.TypeFactory
import schema.Visibility
import shared.AccessOptions

object PaddingAllParamsAccessor : PropertyAccessor {
  /**
   * Any position but 0 throws IndexOutOfBoundsException, and a receiver of another class fails the
   * cast.
   */
  override fun getProperty(position: Int, receiver: Any?): Any? = when (position) {
    0 -> (receiver as PaddingAllParams).all
    else -> throw IndexOutOfBoundsException(position.toString())
  }

  override fun setProperty(position: Int, receiver: Any?, value: Any?) {
    when (position) {
      // all is a non-null Int, in line with TypeFactory.INT_TYPE in the descriptor, so a null or
      // non-Int value fails the cast.
      0 -> (receiver as PaddingAllParams).all = value as Int
      else -> throw IndexOutOfBoundsException(position.toString())
    }
  }

  @JvmField
  val paddingAllParamsSchema = ClassDescriptor(PaddingAllParams::class.java, arrayOf(ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)), arrayOf(
    PropertyDescriptor(
        "all",
        Visibility.PUBLIC,
        arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
        TypeFactory.INT_TYPE,
        0,
        PaddingAllParamsAccessor
    )
  ), arrayOf(
    Annotation2(19),
    Annotation2(19),
    Annotation2(19),
    Annotation2(19),
    Annotation2(19)
  ))
}
