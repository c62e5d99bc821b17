/*
 * Gives index-based read and write access to the three nullable colors of SuggestionChipColors:
 * the container color at 0, the label color at 1 and the icon content color at 2. The companion's
 * descriptor lists one PropertyDescriptor per color, with the same index and one shared accessor.
 * This order must therefore match both when blocks.
 */
package app.ui.descriptors

import android.graphics.Color
import app.core2.ViewDelegate
import expo.modules.ui.SuggestionChipColors
import metadata.AnnotationHolder
import metadata.ClassDescriptor
import metadata.PropertyAccessor
import metadata.PropertyDescriptor
import metadata.TypeFactory
import metadata.Visibility
import models.ImagePickerAssetModel
import pd.v_2
import properties.Dimension

/**
 * Accessor for [SuggestionChipColors].
 */
class SuggestionChipColorsAccessor : PropertyAccessor {
  /**
   * A null color field returns null. A null subject or one of another type throws from the cast,
   * and any index other than 0, 1 or 2 throws IndexOutOfBoundsException.
   */
  override fun getProperty(index: Int, subject: Any?) = when (index) {
    0 -> (subject as SuggestionChipColors).containerColor
    1 -> (subject as SuggestionChipColors).labelColor
    2 -> (subject as SuggestionChipColors).iconContentColor
    else -> {
      throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Each index accepts null, which clears that color. A non-Color value throws ClassCastException
   * and leaves the field unchanged.
   */
  override fun setProperty(index: Int, subject: Any, value: Any?) {
    when (index) {
      0 -> (subject as SuggestionChipColors).containerColor = (value as Color?)
      1 -> (subject as SuggestionChipColors).labelColor = (value as Color?)
      2 -> (subject as SuggestionChipColors).iconContentColor = (value as Color?)
      else -> {
        throw IndexOutOfBoundsException(index.toString())
      }
    }
  }

  companion object {
    @JvmField
    val descriptor: ClassDescriptor

    init {
      // All property descriptors share a single accessor instance
      val accessor = SuggestionChipColorsAccessor()
      // Each color's descriptor carries one ViewDelegate annotation and a nullable Color type, in
      // step with the Color? casts above. Unlike the two other accessors here, this class supplies
      // no function descriptors: funcDescriptors is AnnotationHolder.emptyFunctions.
      descriptor = ClassDescriptor(
        clazz = SuggestionChipColors::class.java,
        classAnnotations = arrayOf(
          ViewDelegate(5, ImagePickerAssetModel::class.java, v_2.x)
        ),
        propertyDescriptors = arrayOf(
          PropertyDescriptor(
            name = "containerColor",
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
            name = "labelColor",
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
            name = "iconContentColor",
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
          )
        ),
        funcDescriptors = AnnotationHolder.emptyFunctions
      )
    }
  }
}
