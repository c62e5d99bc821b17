/*
 * Gives generic code index-based access to the four LazyColumnProps properties, along with a
 * ClassDescriptor that describes them. Each property's declared type is a non-null MutableState
 * wrapping the actual value. As a result, getField hands back the state holder itself and setField
 * installs a new holder rather than changing the held value. The descriptor's indices 0 to 3 must
 * match the when branches here. The contentPadding type links ContentPaddingAccessor.definition
 * into its description.
 */
package app.ui.descriptors

import androidx.compose.runtime.MutableState
import expo.modules.kotlin.types.Either
import expo.modules.ui.ContentPadding
import expo.modules.ui.LazyColumnProps
import expo.modules.ui.convertibles.HorizontalAlignment
import expo.modules.ui.convertibles.VerticalArrangementCustom
import expo.modules.ui.convertibles.VerticalArrangementDefault
import app.common.AccessOptions
import app.compose.ExperimentalMarker
import app.core2.ViewDelegate
import app.lambdas.DispatchLambda
import app.metadata.AnnotationHolder
import app.metadata.ClassDescriptor
import app.metadata.PropertyAccessor
import app.metadata.PropertyDescriptor
import app.metadata.TypeFactory
import app.metadata.Visibility

// Index-based property access and type description for LazyColumnProps; every property is held in a MutableState.
class LazyColumnPropsAccessor : PropertyAccessor {
    /**
     * Callers that need the current value must read .value on the returned MutableState
     * themselves. An unknown index throws IndexOutOfBoundsException with the index as its message.
     */
    override fun getField(index: Int, instance: Any?): Any? {
        return when (index) {
            0 -> (instance as LazyColumnProps).verticalArrangement
            1 -> (instance as LazyColumnProps).horizontalAlignment
            // The descriptor marks this holder as non-null but its ContentPadding content as
            // nullable.
            2 -> (instance as LazyColumnProps).contentPadding
            3 -> (instance as LazyColumnProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Passing a bare value, such as a HorizontalAlignment instead of a MutableState, throws
     * ClassCastException, and so does null. The wrapped type is erased, so a MutableState holding
     * the wrong type is accepted and fails only when it is read.
     */
    override fun setField(index: Int, instance: Any, value: Any?) {
        when (index) {
            0 -> (instance as LazyColumnProps).verticalArrangement = value as MutableState<Either<VerticalArrangementDefault, VerticalArrangementCustom>?>
            1 -> (instance as LazyColumnProps).horizontalAlignment = value as MutableState<HorizontalAlignment?>
            2 -> (instance as LazyColumnProps).contentPadding = value as MutableState<ContentPadding?>
            // Assigning swaps the whole holder. Anything that kept a reference to the previous
            // MutableState keeps seeing that object, which this assignment leaves unchanged.
            3 -> (instance as LazyColumnProps).modifiers = value as MutableState<List<Map<String, Any?>>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * One stateless accessor is created here and shared by all four descriptors.
     */
    companion object {
        /**
         * Building definition reads ContentPaddingAccessor.definition, so that companion is
         * initialised first. modifiers is recorded as a MutableState of a MutableList of a
         * MutableMap with a star key and nullable Any values, and every wrapper layer is marked
         * non-null.
         */
        @JvmField
        val definition: ClassDescriptor = LazyColumnPropsAccessor().let { accessor ->
            ClassDescriptor(
                clazz = LazyColumnProps::class.java,
                annotations = arrayOf(ViewDelegate(5, ExperimentalMarker::class.java, AccessOptions.standard)),
                properties = arrayOf( PropertyDescriptor(
                        name = "verticalArrangement",
                        visibility = Visibility.PUBLIC,
                        annotations = AnnotationHolder.emptyAnnotations,
                        typeDescriptor = TypeFactory.parameterizedType(type = MutableState::class.java, nullable = false, args = listOf(TypeFactory.parameterizedType(type = Either::class.java, nullable = true, args = listOf(TypeFactory.kType< VerticalArrangementDefault>(type = VerticalArrangementDefault::class.java, nullable = false, args = null),TypeFactory.kType< VerticalArrangementCustom>(type = VerticalArrangementCustom::class.java, nullable = false, args = null))))),
                        index = 0,
                        accessor = accessor),PropertyDescriptor(
                        name = "horizontalAlignment",
                        visibility = Visibility.PUBLIC,
                        annotations = AnnotationHolder.emptyAnnotations,
                        typeDescriptor = TypeFactory.parameterizedType(type = MutableState::class.java, nullable = false, args = listOf(TypeFactory.kType< HorizontalAlignment>(type = HorizontalAlignment::class.java, nullable = true, args = null))),
                        index = 1,
                        accessor = accessor),PropertyDescriptor(
                        name = "contentPadding",
                        visibility = Visibility.PUBLIC,
                        annotations = AnnotationHolder.emptyAnnotations,
                        typeDescriptor = TypeFactory.parameterizedType(type = MutableState::class.java, nullable = false, args = listOf(TypeFactory.kType< ContentPadding>(type = ContentPadding::class.java, nullable = true, args = ContentPaddingAccessor.definition))),
                        index = 2,
                        accessor = accessor),PropertyDescriptor(
                        name = "modifiers",
                        visibility = Visibility.PUBLIC,
                        annotations = AnnotationHolder.emptyAnnotations,
                        typeDescriptor = TypeFactory.parameterizedType(type = MutableState::class.java, nullable = false, args = listOf(TypeFactory.parameterizedType(type = MutableList::class.java, nullable = false, args = listOf(TypeFactory.parameterizedType(type = MutableMap::class.java, nullable = false, args = listOf(TypeFactory.star, TypeFactory.kType< Any>(type = Any::class.java, nullable = true, args = null))))))),
                        index = 3,
                        accessor = accessor)),
                constructors = arrayOf(DispatchLambda(19), DispatchLambda(19), DispatchLambda(19), DispatchLambda(19), DispatchLambda(19), DispatchLambda(19),
                        DispatchLambda(19), DispatchLambda(19))
                )
        }
    }
}
