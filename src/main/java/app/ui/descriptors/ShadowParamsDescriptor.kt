/*
 * Describes ShadowParams, whose single property elevation is read and written as an Int at index
 * 0. Unlike the props descriptors, both the class entry and the property carry a ViewDelegate,
 * with ElevationMarker attached to elevation in place of an empty annotation list.
 */
package app.ui.descriptors

import app.core2.ViewDelegate
import app.collections.EmptyArguments
import app.functions.Annotation2
import app.metadata.ClassDescriptor
import app.metadata.PropertyAccessor
import app.metadata.PropertyDescriptor
import app.metadata.TypeDescriptors
import app.metadata.Visibility
import app.modifiers.ModerateVisibilityModifier
import app.style.ElevationMarker
import expo.modules.ui.ShadowParams

object ShadowParamsDescriptor : PropertyAccessor {
  @JvmField
  val DESCRIPTOR =
    ClassDescriptor(
      ShadowParams::class.java,
      arrayOf(ViewDelegate(5, ModerateVisibilityModifier::class.java, EmptyArguments.INSTANCE)),
      arrayOf(
        PropertyDescriptor(
          name = "elevation",
          visibility = Visibility.PUBLIC,
          annotationHolders =
            arrayOf(ViewDelegate(5, ElevationMarker::class.java, EmptyArguments.INSTANCE)),
          typeDescriptor = TypeDescriptors.INT,
          accessor = ShadowParamsDescriptor,
          accessorIndex = 0,
        ),
      ),
      arrayOf(
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
      ),
    )

  /**
   * Index 0 is the only valid index. A receiver that is not a ShadowParams fails the cast.
   */
  override fun getProperty(
    index: Int,
    receiver: Any?,
  ): Any? =
    when (index) {
      0 -> (receiver as ShadowParams).elevation
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  override fun setProperty(
    index: Int,
    receiver: Any,
    value: Any?,
  ) {
    when (index) {
      // The cast needs a boxed Int and does no conversion. Null fails it, and so does another
      // number type such as a Double 4.0.
      0 -> (receiver as ShadowParams).elevation = value as Int
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
