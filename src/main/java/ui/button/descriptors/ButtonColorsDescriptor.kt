/*
 * Maps the four nullable Color properties of a ButtonColors to the indices 0 to 3 and reads and
 * writes them through plain property access. The descriptor field lists each property with its
 * name, a nullable Color type and that same index. It also names this object as the accessor, so
 * code that walks the descriptor can pass the index back into get or set.
 */
package ui.button.descriptors

import android.graphics.Color
import app.core2.ViewDelegate
import expo.modules.ui.button.ButtonColors
import metadata.AnnotationHolder
import metadata.ClassDescriptor
import metadata.PropertyAccessor
import metadata.PropertyDescriptor
import metadata.TypeFactory
import metadata.Visibility
import models.ImagePickerAssetModel
import options.AccessOptions
import units.Dimension

public object ButtonColorsDescriptor : PropertyAccessor {
  /**
   * Casts both receiver and value before assigning, so the receiver must be a non-null
   * ButtonColors. Because every value cast is to Color?, null is accepted for each index. For
   * example, set(2, colors, null) clears disabledContainerColor, while a non-Color value throws
   * ClassCastException.
   */
  override fun set(propertyIndex: Int, receiver: Any?, value: Any?) {
    // Indices outside 0 to 3, such as 4 or -1, fall to the else branch and throw
    // IndexOutOfBoundsException with the index as its message.
    when (propertyIndex) {
      0 -> (receiver as ButtonColors).containerColor = value as Color?
      1 -> (receiver as ButtonColors).contentColor = value as Color?
      2 -> (receiver as ButtonColors).disabledContainerColor = value as Color?
      3 -> (receiver as ButtonColors).disabledContentColor = value as Color?
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  /**
   * Returns the stored value unchanged, which may be null. It uses the same index table and
   * exceptions as set, so get(i, r) after set(i, r, v) yields v.
   */
  override fun get(propertyIndex: Int, receiver: Any?): Any? {
    when (propertyIndex) {
      0 -> return (receiver as ButtonColors).containerColor
      1 -> return (receiver as ButtonColors).contentColor
      2 -> return (receiver as ButtonColors).disabledContainerColor
      3 -> return (receiver as ButtonColors).disabledContentColor
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  // Property metadata; the indices match those handled by get and set.
  @JvmField
  public val descriptor: ClassDescriptor = ClassDescriptor(
      ButtonColors::class.java, arrayOf(ViewDelegate(5, ImagePickerAssetModel::class.java,
          AccessOptions.DEFAULT)), arrayOf(PropertyDescriptor("containerColor",
          Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
          AccessOptions.DEFAULT)), TypeFactory.classType(Color::class.java, true, null),
          0, ButtonColorsDescriptor), PropertyDescriptor("contentColor",
          Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
          AccessOptions.DEFAULT)), TypeFactory.classType(Color::class.java, true, null),
          1, ButtonColorsDescriptor), PropertyDescriptor("disabledContainerColor",
          Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
          AccessOptions.DEFAULT)), TypeFactory.classType(Color::class.java, true, null),
          2, ButtonColorsDescriptor), PropertyDescriptor("disabledContentColor",
          Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
          AccessOptions.DEFAULT)), TypeFactory.classType(Color::class.java, true, null),
          3, ButtonColorsDescriptor)),
      AnnotationHolder.defaultAnnotations)
}
