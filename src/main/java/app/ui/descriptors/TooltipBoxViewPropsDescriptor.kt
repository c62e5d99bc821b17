/*
 * Describes TooltipBoxViewProps as five properties, indexed 0 to 4: four Boolean flags and a
 * modifier list. This object reads and writes them by those indices. The indices in the
 * descriptor, get and set must stay in step.
 */
package app.ui.descriptors

import app.compose.ExperimentalMarker
import app.core.AnnotationHolder
import app.core.Annotation2
import app.core.ClassDescriptor
import app.core.PropertyAccessor
import app.core.PropertyDescriptor
import app.core.TypeArgument
import app.core.TypeFactory
import app.core2.ViewDelegate
import app.core.Visibility
import expo.modules.ui.TooltipBoxViewProps

object TooltipBoxViewPropsDescriptor : PropertyAccessor {
  /**
   * Unlike LazyRowProps, these properties hold plain values rather than MutableState wrappers, so
   * each type tree starts directly with the value type.
   */
  @JvmField
  val descriptor = ClassDescriptor(
    clazz      = TooltipBoxViewProps::class.java,
    annotations = arrayOf(ViewDelegate(5, ExperimentalMarker::class.java, pd.v_2.x)),
    properties = arrayOf(
      PropertyDescriptor("isPersistent", Visibility.PUBLIC, AnnotationHolder.annotations, TypeFactory.booleanType, 0, this@TooltipBoxViewPropsDescriptor),
      PropertyDescriptor("hasAction", Visibility.PUBLIC, AnnotationHolder.annotations, TypeFactory.nullableBooleanType, 1, this@TooltipBoxViewPropsDescriptor),
      PropertyDescriptor("enableUserInput", Visibility.PUBLIC, AnnotationHolder.annotations, TypeFactory.booleanType, 2, this@TooltipBoxViewPropsDescriptor),
      PropertyDescriptor("focusable", Visibility.PUBLIC, AnnotationHolder.annotations, TypeFactory.booleanType, 3, this@TooltipBoxViewPropsDescriptor),
      PropertyDescriptor("modifiers", Visibility.PUBLIC, AnnotationHolder.annotations, TypeFactory.genericType(List::class.java, false, listOf(arrayOf<TypeArgument>(
        TypeFactory.genericType(Map::class.java, false, listOf(arrayOf<TypeArgument>(
          TypeFactory.starProjection,
          TypeFactory.simpleType(Any::class.java, true, null)
        )))
))), 4, this@TooltipBoxViewPropsDescriptor)
    ),
    annotationsForValues = arrayOf(Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19))
  )

  /**
   * A receiver of any other type throws ClassCastException. An index outside 0 to 4 throws
   * IndexOutOfBoundsException with the index as its message.
   */
  override fun get(propertyIndex: Int, receiver: Any?): Any? = when (propertyIndex) {
    0 -> (receiver as TooltipBoxViewProps).isPersistent
    1 -> (receiver as TooltipBoxViewProps).hasAction
    2 -> (receiver as TooltipBoxViewProps).enableUserInput
    3 -> (receiver as TooltipBoxViewProps).focusable
    4 -> (receiver as TooltipBoxViewProps).modifiers
    else -> throw IndexOutOfBoundsException(propertyIndex.toString())
  }

  override fun set(propertyIndex: Int, receiver: Any?, value: Any?) {
    when (propertyIndex) {
      0 -> {
        // The non-nullable flags reject null at this cast, so a missing value fails here instead
        // of being stored.
        val booleanValue = value as Boolean
        (receiver as TooltipBoxViewProps).isPersistent = booleanValue
      }
      1 -> {
        // hasAction is the only property declared with nullableBooleanType, so null passes through
        // and is stored as is.
        val booleanValue = value as Boolean?
        (receiver as TooltipBoxViewProps).hasAction = booleanValue
      }
      2 -> {
        val booleanValue = value as Boolean
        (receiver as TooltipBoxViewProps).enableUserInput = booleanValue
      }
      3 -> {
        val booleanValue = value as Boolean
        (receiver as TooltipBoxViewProps).focusable = booleanValue
      }
      // Only List is checked at runtime, because the element map types are erased. The
      // descriptor's star-projected key also differs from the String key named here.
      4 -> (receiver as TooltipBoxViewProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }
}
