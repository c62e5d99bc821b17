/*
 * Maps positions 0 and 1 to a CardColors' containerColor and contentColor for reads and writes
 * through untyped receivers. It also exposes a ClassDescriptor whose two PropertyDescriptors give
 * those same positions back to this object as accessor.
 */
package app.ui.descriptors

import android.graphics.Color
import dimensions.Dimension
import expo.modules.ui.CardColors
import markers.Annotation2
import app.core2.ViewDelegate
import models.ImagePickerAssetModel
import schema.ClassDescriptor
import schema.PropertyAccessor
import schema.PropertyDescriptor
import schema.TypeFactory
import schema.Visibility
import shared.AccessOptions

object CardColorsAccessor : PropertyAccessor {
  /**
   * Positions outside 0 and 1 throw IndexOutOfBoundsException with the position as message, and a
   * receiver of another class fails the cast.
   */
  override fun getProperty(position: Int, receiver: Any?): Any? = when (position) {
    0 -> (receiver as CardColors).containerColor
    1 -> (receiver as CardColors).contentColor
    else -> throw IndexOutOfBoundsException(position.toString())
  }

  override fun setProperty(position: Int, receiver: Any?, value: Any?) {
    // Both colors are nullable, so null is stored as is, but a non-Color value fails the cast.
    when (position) {
      0 -> (receiver as CardColors).containerColor = value as Color?
      1 -> (receiver as CardColors).contentColor = value as Color?
      else -> throw IndexOutOfBoundsException(position.toString())
    }
  }

  /**
   * Both properties use the same Color type built by TypeFactory, and the integer after the type
   * equals the when branch that serves that property.
   */
  @JvmField
  val cardColorsSchema = ClassDescriptor(CardColors::class.java, arrayOf(ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)), arrayOf(
    PropertyDescriptor(
        "containerColor",
        Visibility.PUBLIC,
        arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
        TypeFactory.typeOf(Color::class.java, true, null),
        0,
        CardColorsAccessor
    ),
    PropertyDescriptor(
        "contentColor",
        Visibility.PUBLIC,
        arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
        TypeFactory.typeOf(Color::class.java, true, null),
        1,
        CardColorsAccessor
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
