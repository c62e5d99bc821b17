/*
 * Describes MaskViewProps' two properties, alignment and modifiers, and reads or writes them
 * through the same indices. DESCRIPTOR gives each PropertyDescriptor this object as accessor plus
 * its accessorIndex, and getProperty and setProperty switch on that index. Adding a property
 * therefore needs a new descriptor entry and a matching branch in both methods, all with the same
 * index.
 */
package app.ui.descriptors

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
import expo.modules.ui.MaskViewProps
import expo.modules.ui.convertibles.ContentAlignment

object MaskViewPropsDescriptor : PropertyAccessor {
  /**
   * Unlike the nullable types beside it, alignment is built with false as the second argument, and
   * this pairs with the non-null ContentAlignment cast in setProperty.
   */
  @JvmField
  val DESCRIPTOR =
    ClassDescriptor(
      MaskViewProps::class.java,
      arrayOf(ViewDelegate(5, ExperimentalMarker::class.java, EmptyArguments.INSTANCE)),
      arrayOf(
        PropertyDescriptor(
          name = "alignment",
          visibility = Visibility.PUBLIC,
          annotationHolders = DescriptorDefaults.NO_ANNOTATIONS,
          typeDescriptor = TypeDescriptors.of(ContentAlignment::class.java, false, null),
          accessor = MaskViewPropsDescriptor,
          accessorIndex = 0,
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
          accessor = MaskViewPropsDescriptor,
          accessorIndex = 1,
        ),
      ),
      arrayOf(
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
      ),
    )

  /**
   * Only 0 and 1 are valid indices; any other throws IndexOutOfBoundsException. A receiver that is
   * not a MaskViewProps, including null, fails the cast.
   */
  override fun getProperty(
    index: Int,
    receiver: Any?,
  ): Any? =
    when (index) {
      0 -> (receiver as MaskViewProps).alignment
      1 -> (receiver as MaskViewProps).modifiers
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  @Suppress("UNCHECKED_CAST")
  override fun setProperty(
    index: Int,
    receiver: Any,
    value: Any?,
  ) {
    when (index) {
      // A null value fails this cast, so setProperty cannot store null in alignment.
      0 -> (receiver as MaskViewProps).alignment = value as ContentAlignment
      // Only the outer List is checked at run time. A list whose elements are not maps is stored
      // as it is, and it fails only where an element is later used as a Map<String, Any?>.
      1 -> (receiver as MaskViewProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
