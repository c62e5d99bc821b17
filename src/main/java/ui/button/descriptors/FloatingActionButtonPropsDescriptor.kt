/*
 * Lets metadata-driven code read and write four FloatingActionButtonProps properties, variant,
 * expanded, containerColor and modifiers, by index 0 to 3. Its descriptor marks containerColor as
 * the only nullable property. It gives variant no nested descriptor, passing null where
 * ButtonProps passes one for colors. The class-level extras are eight Annotation2 entries, each
 * built with 19.
 */
package ui.button.descriptors

import android.graphics.Color
import annotations.Annotation2
import app.compose.ExperimentalMarker
import app.core2.ViewDelegate
import expo.modules.ui.button.FloatingActionButtonProps
import expo.modules.ui.button.FloatingActionButtonVariant
import metadata.AnnotationHolder
import metadata.ClassDescriptor
import metadata.PropertyAccessor
import metadata.PropertyDescriptor
import metadata.TypeFactory
import metadata.Visibility
import options.AccessOptions

public object FloatingActionButtonPropsDescriptor : PropertyAccessor {
  /**
   * Only containerColor may be set to null, because variant and expanded use non-null casts, so
   * set(0, props, null) throws. A variant must already be a FloatingActionButtonVariant instance,
   * since the cast performs no conversion from a string or number.
   */
  override fun set(propertyIndex: Int, receiver: Any?, value: Any?) {
    when (propertyIndex) {
      0 -> (receiver as FloatingActionButtonProps).variant = value as FloatingActionButtonVariant
      1 -> (receiver as FloatingActionButtonProps).expanded = value as Boolean
      // Index 2 expects an android.graphics.Color object, so a packed color passed as a boxed Int
      // fails the cast.
      2 -> (receiver as FloatingActionButtonProps).containerColor = value as Color?
      3 -> (receiver as FloatingActionButtonProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  /**
   * Returns each property as stored, boxing expanded as a Boolean. Any index other than 0 to 3
   * throws IndexOutOfBoundsException, so the branches here, in set and in the descriptor must keep
   * the same numbering.
   */
  override fun get(propertyIndex: Int, receiver: Any?): Any? {
    when (propertyIndex) {
      0 -> return (receiver as FloatingActionButtonProps).variant
      1 -> return (receiver as FloatingActionButtonProps).expanded
      2 -> return (receiver as FloatingActionButtonProps).containerColor
      3 -> return (receiver as FloatingActionButtonProps).modifiers
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  // Property metadata; the indices match those handled by get and set.
  @JvmField
  public val descriptor: ClassDescriptor = ClassDescriptor(
      FloatingActionButtonProps::class.java, arrayOf(ViewDelegate(5, ExperimentalMarker::class.java,
          AccessOptions.DEFAULT)), arrayOf(PropertyDescriptor("variant", Visibility.PUBLIC,
          AnnotationHolder.defaultDelegates, TypeFactory.classType(FloatingActionButtonVariant::class.java,
          false, null), 0, FloatingActionButtonPropsDescriptor), PropertyDescriptor("expanded",
          Visibility.PUBLIC, AnnotationHolder.defaultDelegates, TypeFactory.booleanType, 1,
          FloatingActionButtonPropsDescriptor), PropertyDescriptor("containerColor",
          Visibility.PUBLIC, AnnotationHolder.defaultDelegates, TypeFactory.classType(Color::class.java,
          true, null), 2, FloatingActionButtonPropsDescriptor),
          PropertyDescriptor("modifiers", Visibility.PUBLIC, AnnotationHolder.defaultDelegates,
          TypeFactory.genericType(List::class.java, false,
          listOf(TypeFactory.genericType(Map::class.java, false,
              listOf(TypeFactory.stringType, TypeFactory.classType(Any::class.java,
              true, null))))), 3, FloatingActionButtonPropsDescriptor)),
          Array<Annotation2>(8) { index -> Annotation2(19) })
}
