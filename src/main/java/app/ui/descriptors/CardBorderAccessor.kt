/*
 * Reads and writes the two properties of a CardBorder by numeric position and publishes a
 * ClassDescriptor that names them. Each PropertyDescriptor carries its position and this same
 * object as accessor, so code holding the descriptor reaches width at 0 and color at 1 through
 * getProperty and setProperty.
 */
package app.ui.descriptors

import android.graphics.Color
import dimensions.Dimension
import expo.modules.ui.CardBorder
import markers.Annotation2
import app.core2.ViewDelegate
import models.ImagePickerAssetModel
import schema.ClassDescriptor
import schema.PropertyAccessor
import schema.PropertyDescriptor
import schema.TypeFactory
import schema.Visibility
import shared.AccessOptions

object CardBorderAccessor : PropertyAccessor {
  /**
   * Any position other than 0 or 1 throws IndexOutOfBoundsException, and a receiver that is not a
   * CardBorder fails the cast.
   */
  override fun getProperty(position: Int, receiver: Any?): Any? = when (position) {
    0 -> (receiver as CardBorder).width
    1 -> (receiver as CardBorder).color
    else -> throw IndexOutOfBoundsException(position.toString())
  }

  override fun setProperty(position: Int, receiver: Any?, value: Any?) {
    when (position) {
      // Width is a non-null Float, so a null or non-Float value fails the cast, while color below
      // accepts null.
      0 -> (receiver as CardBorder).width = value as Float
      1 -> (receiver as CardBorder).color = value as Color?
      else -> throw IndexOutOfBoundsException(position.toString())
    }
  }

  @JvmField
  val cardBorderSchema = ClassDescriptor(CardBorder::class.java, arrayOf(ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)), arrayOf(
    PropertyDescriptor(
        "width",
        Visibility.PUBLIC,
        arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
        TypeFactory.FLOAT_TYPE,
        0,
        CardBorderAccessor
    ),
    PropertyDescriptor(
        "color",
        Visibility.PUBLIC,
        arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
        TypeFactory.typeOf(Color::class.java, true, null),
        1,
        CardBorderAccessor
    )
  ), arrayOf(
    Annotation2(19),
    Annotation2(19),
    Annotation2(19),
    Annotation2(19),
    Annotation2(19),
    Annotation2(19)
  ))
}
