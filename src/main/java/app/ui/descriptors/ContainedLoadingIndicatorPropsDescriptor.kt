/*
 * Describes the four settable properties of ContainedLoadingIndicatorProps and reads or writes
 * them by position. DESCRIPTOR lists each property with its name, type descriptor and an
 * accessorIndex, and names this object as the accessor, so a holder of a PropertyDescriptor passes
 * its accessorIndex back into getProperty or setProperty. Both methods switch on the same indices,
 * so the list order, the accessorIndex values and the when branches must change together.
 */
package app.ui.descriptors

import android.graphics.Color

import app.core2.ViewDelegate
import app.collections.EmptyArguments
import app.compose.ExperimentalMarker
import app.functions.Annotation2
import app.metadata.ClassDescriptor
import app.metadata.DescriptorDefaults
import app.metadata.PropertyAccessor
import app.metadata.PropertyDescriptor
import app.metadata.TypeArgument
import app.metadata.TypeDescriptors
import app.metadata.Visibility
import expo.modules.ui.ContainedLoadingIndicatorProps
import expo.modules.ui.state.ObservableState

/**
 * As an object this is one shared instance, and every PropertyDescriptor below names it as its
 * accessor.
 */
object ContainedLoadingIndicatorPropsDescriptor : PropertyAccessor {
  @JvmField
  val DESCRIPTOR =
    ClassDescriptor(
      ContainedLoadingIndicatorProps::class.java,
      arrayOf(ViewDelegate(5, ExperimentalMarker::class.java, EmptyArguments.INSTANCE)),
      arrayOf(
        PropertyDescriptor(
          name = "progress",
          visibility = Visibility.PUBLIC,
          annotationHolders = DescriptorDefaults.NO_ANNOTATIONS,
          typeDescriptor = TypeDescriptors.of(ObservableState::class.java, true, null),
          accessor = ContainedLoadingIndicatorPropsDescriptor,
          accessorIndex = 0,
        ),
        PropertyDescriptor(
          name = "color",
          visibility = Visibility.PUBLIC,
          annotationHolders = DescriptorDefaults.NO_ANNOTATIONS,
          typeDescriptor = TypeDescriptors.of(Color::class.java, true, null),
          accessor = ContainedLoadingIndicatorPropsDescriptor,
          accessorIndex = 1,
        ),
        PropertyDescriptor(
          name = "containerColor",
          visibility = Visibility.PUBLIC,
          annotationHolders = DescriptorDefaults.NO_ANNOTATIONS,
          typeDescriptor = TypeDescriptors.of(Color::class.java, true, null),
          accessor = ContainedLoadingIndicatorPropsDescriptor,
          accessorIndex = 2,
        ),
        PropertyDescriptor(
          name = "modifiers",
          visibility = Visibility.PUBLIC,
          annotationHolders = DescriptorDefaults.NO_ANNOTATIONS,
          typeDescriptor =
            TypeDescriptors.parameterized(
              List::class.java,
              false,
              listOf(
                arrayOf<TypeArgument>(
                  TypeDescriptors.parameterized(
                    Map::class.java,
                    false,
                    listOf(
                      arrayOf<TypeArgument>(
                        TypeDescriptors.STRING,
                        TypeDescriptors.of(Any::class.java, true, null),
                      ),
                    ),
                  ),
                ),
              ),
            ),
          accessor = ContainedLoadingIndicatorPropsDescriptor,
          accessorIndex = 3,
        ),
      ),
      arrayOf(
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
      ),
    )

  /**
   * Every branch casts the receiver, so a null receiver or one of another class fails the cast
   * instead of returning null. An index outside 0..3 throws IndexOutOfBoundsException, with the
   * index as its message.
   */
  override fun getProperty(
    index: Int,
    receiver: Any?,
  ): Any? =
    when (index) {
      0 -> (receiver as ContainedLoadingIndicatorProps).progress
      1 -> (receiver as ContainedLoadingIndicatorProps).color
      2 -> (receiver as ContainedLoadingIndicatorProps).containerColor
      3 -> (receiver as ContainedLoadingIndicatorProps).modifiers
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  /**
   * The modifiers cast can only check at run time that the value is a List, because the Map key
   * and value types are erased; that is why the unchecked warning is suppressed.
   */
  @Suppress("UNCHECKED_CAST")
  override fun setProperty(
    index: Int,
    receiver: Any,
    value: Any?,
  ) {
    when (index) {
      // The three nullable properties take null. For example, setProperty(1, props, null) stores
      // null in color, but setProperty(3, props, null) fails the non-null list cast.
      0 -> (receiver as ContainedLoadingIndicatorProps).progress = value as ObservableState?
      1 -> (receiver as ContainedLoadingIndicatorProps).color = value as Color?
      2 -> (receiver as ContainedLoadingIndicatorProps).containerColor = value as Color?
      3 -> (receiver as ContainedLoadingIndicatorProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
