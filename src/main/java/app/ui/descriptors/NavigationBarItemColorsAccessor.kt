/*
 * Maps the seven nullable color fields of NavigationBarItemColors to indices 0 to 6, so generic
 * code can read and write them through one accessor. getProperty and setProperty switch on the
 * same index. The companion's descriptor lists one PropertyDescriptor per field, with that index
 * and a shared accessor instance. Every field has the same shape: an android.graphics.Color that
 * may be null, tagged with a single ViewDelegate annotation. Any change must keep the index order
 * in the getter, the setter and the descriptor array in step.
 */
package app.ui.descriptors

import android.graphics.Color
import app.core2.ViewDelegate
import expo.modules.ui.NavigationBarItemColors
import functions.FunctionDescriptor
import metadata.ClassDescriptor
import metadata.PropertyAccessor
import metadata.PropertyDescriptor
import metadata.TypeFactory
import metadata.Visibility
import models.ImagePickerAssetModel
import pd.v_2
import properties.Dimension

/**
 * Accessor for [NavigationBarItemColors].
 */
class NavigationBarItemColorsAccessor : PropertyAccessor {
  /**
   * Returns the selected, unselected or disabled color chosen by index; a null field comes back as
   * null. A null subject, or one of another type, throws from the cast.
   */
  override fun getProperty(index: Int, subject: Any?) = when (index) {
    0 -> (subject as NavigationBarItemColors).selectedIconColor
    1 -> (subject as NavigationBarItemColors).selectedTextColor
    2 -> (subject as NavigationBarItemColors).selectedIndicatorColor
    3 -> (subject as NavigationBarItemColors).unselectedIconColor
    4 -> (subject as NavigationBarItemColors).unselectedTextColor
    5 -> (subject as NavigationBarItemColors).disabledIconColor
    6 -> (subject as NavigationBarItemColors).disabledTextColor
    else -> {
      // Indices below 0 or above 6 throw, with the index as the message.
      throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Every branch casts to Color?, so null is accepted and clears that color; for example, index 2
   * with null empties selectedIndicatorColor. A value of another type, such as an Int color,
   * throws ClassCastException before any field changes.
   */
  override fun setProperty(index: Int, subject: Any, value: Any?) {
    when (index) {
      0 -> (subject as NavigationBarItemColors).selectedIconColor = (value as Color?)
      1 -> (subject as NavigationBarItemColors).selectedTextColor = (value as Color?)
      2 -> (subject as NavigationBarItemColors).selectedIndicatorColor = (value as Color?)
      3 -> (subject as NavigationBarItemColors).unselectedIconColor = (value as Color?)
      4 -> (subject as NavigationBarItemColors).unselectedTextColor = (value as Color?)
      5 -> (subject as NavigationBarItemColors).disabledIconColor = (value as Color?)
      6 -> (subject as NavigationBarItemColors).disabledTextColor = (value as Color?)
      else -> {
        throw IndexOutOfBoundsException(index.toString())
      }
    }
  }

  companion object {
    /**
     * Static field for Java callers, set once in the init block below when the companion is first
     * initialized.
     */
    @JvmField
    val descriptor: ClassDescriptor

    init {
      // All property descriptors share a single accessor instance
      val accessor = NavigationBarItemColorsAccessor()
      // Each property descriptor carries its own annotations array holding one ViewDelegate entry,
      // rather than AnnotationHolder.emptyAnnotations. Its type is a nullable Color class type,
      // which matches the Color? casts in setProperty. The class itself carries a separate
      // ViewDelegate annotation. funcDescriptors holds eleven identical FunctionDescriptor(19)
      // entries.
      descriptor = ClassDescriptor(
        clazz = NavigationBarItemColors::class.java,
        classAnnotations = arrayOf(
          ViewDelegate(5, ImagePickerAssetModel::class.java, v_2.x)
        ),
        propertyDescriptors = arrayOf(
          PropertyDescriptor(
            name = "selectedIconColor",
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
              ViewDelegate(5, Dimension::class.java, v_2.x)
            ),
            returnTypeDesc = TypeFactory.classType(
              Color::class.java,
              true,
              null
            ),
            index = 0,
            accessor = accessor
          ),
          PropertyDescriptor(
            name = "selectedTextColor",
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
              ViewDelegate(5, Dimension::class.java, v_2.x)
            ),
            returnTypeDesc = TypeFactory.classType(
              Color::class.java,
              true,
              null
            ),
            index = 1,
            accessor = accessor
          ),
          PropertyDescriptor(
            name = "selectedIndicatorColor",
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
              ViewDelegate(5, Dimension::class.java, v_2.x)
            ),
            returnTypeDesc = TypeFactory.classType(
              Color::class.java,
              true,
              null
            ),
            index = 2,
            accessor = accessor
          ),
          PropertyDescriptor(
            name = "unselectedIconColor",
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
              ViewDelegate(5, Dimension::class.java, v_2.x)
            ),
            returnTypeDesc = TypeFactory.classType(
              Color::class.java,
              true,
              null
            ),
            index = 3,
            accessor = accessor
          ),
          PropertyDescriptor(
            name = "unselectedTextColor",
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
              ViewDelegate(5, Dimension::class.java, v_2.x)
            ),
            returnTypeDesc = TypeFactory.classType(
              Color::class.java,
              true,
              null
            ),
            index = 4,
            accessor = accessor
          ),
          PropertyDescriptor(
            name = "disabledIconColor",
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
              ViewDelegate(5, Dimension::class.java, v_2.x)
            ),
            returnTypeDesc = TypeFactory.classType(
              Color::class.java,
              true,
              null
            ),
            index = 5,
            accessor = accessor
          ),
          PropertyDescriptor(
            name = "disabledTextColor",
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
              ViewDelegate(5, Dimension::class.java, v_2.x)
            ),
            returnTypeDesc = TypeFactory.classType(
              Color::class.java,
              true,
              null
            ),
            index = 6,
            accessor = accessor
          )
        ),
        funcDescriptors = arrayOf(
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19)
        )
      )
    }
  }
}
