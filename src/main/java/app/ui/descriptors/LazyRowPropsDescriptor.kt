/*
 * Describes LazyRowProps with a ClassDescriptor that lists each property's name, visibility,
 * annotations, full generic type and index. The object itself is the accessor that reads and
 * writes those properties by index. The index stored in each PropertyDescriptor must match the
 * branch numbers in get and set, so reordering or adding a property means changing all three
 * places together.
 */
package app.ui.descriptors

import androidx.compose.runtime.MutableState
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
import expo.modules.kotlin.types.Either
import expo.modules.ui.ContentPadding
import expo.modules.ui.LazyRowProps
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import expo.modules.ui.convertibles.HorizontalArrangementDefault
import expo.modules.ui.convertibles.VerticalAlignment

object LazyRowPropsDescriptor : PropertyAccessor {
  /**
   * Every property is wrapped in a non-nullable MutableState, whose type argument carries the real
   * value type and its nullability flag. contentPadding is the only inner type built with a nested
   * descriptor, CameraStarter.descriptor, rather than null.
   */
  @JvmField
  val descriptor = ClassDescriptor(
    clazz      = LazyRowProps::class.java,
    annotations = arrayOf(ViewDelegate(5, ExperimentalMarker::class.java, pd.v_2.x)),
    properties = arrayOf(
      PropertyDescriptor("horizontalArrangement", Visibility.PUBLIC, AnnotationHolder.annotations, TypeFactory.genericType(MutableState::class.java, false, listOf(arrayOf<TypeArgument>(
        TypeFactory.genericType(
          Either::class.java,
          true,
          listOf(arrayOf<TypeArgument>(
            TypeFactory.simpleType(HorizontalArrangementDefault::class.java, false, null),
            TypeFactory.simpleType(HorizontalArrangementCustom::class.java, false, null)
          ))
        )
))), 0, this@LazyRowPropsDescriptor),
      PropertyDescriptor("verticalAlignment", Visibility.PUBLIC, AnnotationHolder.annotations, TypeFactory.genericType(MutableState::class.java, false, listOf(arrayOf<TypeArgument>(
        TypeFactory.simpleType(VerticalAlignment::class.java, true, null)
))), 1, this@LazyRowPropsDescriptor),
      PropertyDescriptor("contentPadding", Visibility.PUBLIC, AnnotationHolder.annotations, TypeFactory.genericType(MutableState::class.java, false, listOf(arrayOf<TypeArgument>(
        TypeFactory.simpleType(ContentPadding::class.java, true, CameraStarter.descriptor)
))), 2, this@LazyRowPropsDescriptor),
      PropertyDescriptor("modifiers", Visibility.PUBLIC, AnnotationHolder.annotations, TypeFactory.genericType(MutableState::class.java, false, listOf(arrayOf<TypeArgument>(
        TypeFactory.genericType(List::class.java, false, listOf(arrayOf<TypeArgument>(
          TypeFactory.genericType(Map::class.java, false, listOf(arrayOf<TypeArgument>(
            TypeFactory.starProjection,
            TypeFactory.simpleType(Any::class.java, true, null)
          )))
        )))
))), 3, this@LazyRowPropsDescriptor)
    ),
    annotationsForValues = arrayOf(Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19))
  )

  /**
   * The receiver is cast on each read, so anything other than a LazyRowProps throws
   * ClassCastException. Indices outside 0 to 3 throw IndexOutOfBoundsException with the index as
   * its message.
   */
  override fun get(propertyIndex: Int, receiver: Any?): Any? = when (propertyIndex) {
    0 -> (receiver as LazyRowProps).horizontalArrangement
    1 -> (receiver as LazyRowProps).verticalAlignment
    2 -> (receiver as LazyRowProps).contentPadding
    3 -> (receiver as LazyRowProps).modifiers
    else -> throw IndexOutOfBoundsException(propertyIndex.toString())
  }

  override fun set(propertyIndex: Int, receiver: Any?, value: Any?) {
    when (propertyIndex) {
      // Generic arguments are erased at runtime, so this cast only checks that value is a
      // MutableState. A state holding the wrong kind of value is accepted here, and the problem
      // only surfaces when its content is used.
      0 -> (receiver as LazyRowProps).horizontalArrangement = value as MutableState<Either<HorizontalArrangementDefault, HorizontalArrangementCustom>?>
      1 -> (receiver as LazyRowProps).verticalAlignment = value as MutableState<VerticalAlignment?>
      2 -> (receiver as LazyRowProps).contentPadding = value as MutableState<ContentPadding?>
      // The descriptor records the map key as a star projection, while this cast names String
      // keys. Both are erased, so neither is checked here.
      3 -> (receiver as LazyRowProps).modifiers = value as MutableState<List<Map<String, Any?>>>
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }
}
