/*
 * Maps indices 0 to 6 onto the seven layout properties of LayoutProps and describes each one in a
 * ClassDescriptor, so generic code can read or assign a property given only its descriptor. Every
 * PropertyDescriptor in definition points at one shared LayoutPropsAccessor. Its index value is
 * the key into the when branches of getField and setField. Types are recorded through TypeFactory
 * with their nullability and generic arguments, which the casts in setField cannot check at run
 * time.
 */
package app.ui.descriptors

import expo.modules.kotlin.types.Either
import expo.modules.ui.FloatingToolbarExitAlwaysScrollBehavior
import expo.modules.ui.LayoutProps
import expo.modules.ui.convertibles.ContentAlignment
import expo.modules.ui.convertibles.HorizontalAlignment
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import expo.modules.ui.convertibles.HorizontalArrangementDefault
import expo.modules.ui.convertibles.VerticalAlignment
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

// Index-based property access and type description for LayoutProps.
class LayoutPropsAccessor : PropertyAccessor {
    /**
     * Returns the property's current value unchanged, and the nullable properties may yield null.
     * An index outside 0 to 6 throws IndexOutOfBoundsException with the index as its message, so
     * getField(7, props) fails with "7".
     */
    override fun getField(index: Int, instance: Any?): Any? {
        return when (index) {
            // Indices 0 and 1 hold an Either whose left side is the default arrangement type and
            // whose right side is the custom one.
            0 -> (instance as LayoutProps).horizontalArrangement
            1 -> (instance as LayoutProps).verticalArrangement
            2 -> (instance as LayoutProps).horizontalAlignment
            3 -> (instance as LayoutProps).verticalAlignment
            4 -> (instance as LayoutProps).contentAlignment
            5 -> (instance as LayoutProps).floatingToolbarExitAlwaysScrollBehavior
            // modifiers is the only property here that the descriptor marks as non-nullable.
            6 -> (instance as LayoutProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Adding a property needs a branch here and in getField with the same number, plus a
     * PropertyDescriptor carrying that index. If the three disagree, a lookup reaches the wrong
     * field or the else branch.
     */
    override fun setField(index: Int, instance: Any, value: Any?) {
        // The nullable casts let null clear properties 0 to 5. modifiers at index 6 takes a
        // non-null List, so setField(6, props, null) throws.
        when (index) {
            // Generic arguments are erased on the JVM, so this cast only checks that value is an
            // Either or null. An Either holding other types is stored anyway and fails later,
            // where its sides are used.
            0 -> (instance as LayoutProps).horizontalArrangement = value as Either<HorizontalArrangementDefault, HorizontalArrangementCustom>?
            1 -> (instance as LayoutProps).verticalArrangement = value as Either<VerticalArrangementDefault, VerticalArrangementCustom>?
            2 -> (instance as LayoutProps).horizontalAlignment = value as HorizontalAlignment?
            3 -> (instance as LayoutProps).verticalAlignment = value as VerticalAlignment?
            4 -> (instance as LayoutProps).contentAlignment = value as ContentAlignment?
            5 -> (instance as LayoutProps).floatingToolbarExitAlwaysScrollBehavior = value as FloatingToolbarExitAlwaysScrollBehavior?
            6 -> (instance as LayoutProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * One accessor is built and handed to all seven descriptors through let. The accessor keeps no
     * state of its own, so one instance serves every property.
     */
    companion object {
        /**
         * The class annotation array holds one ViewDelegate entry, and each property carries
         * AnnotationHolder.emptyAnnotations. Both Either types are recorded as nullable, with
         * non-null left and right arguments. modifiers is recorded as a non-null MutableList of
         * non-null MutableMap, whose key is TypeFactory.star and whose value is nullable Any.
         */
        @JvmField
        val definition: ClassDescriptor = LayoutPropsAccessor().let { accessor ->
            ClassDescriptor(
                clazz = LayoutProps::class.java,
                annotations = arrayOf(ViewDelegate(5, ExperimentalMarker::class.java, AccessOptions.standard)),
                properties = arrayOf( PropertyDescriptor(
                        name = "horizontalArrangement",
                        visibility = Visibility.PUBLIC,
                        annotations = AnnotationHolder.emptyAnnotations,
                        typeDescriptor = TypeFactory.parameterizedType(type = Either::class.java, nullable = true, args = listOf(TypeFactory.kType< HorizontalArrangementDefault>(type = HorizontalArrangementDefault::class.java, nullable = false, args = null),TypeFactory.kType< HorizontalArrangementCustom>(type = HorizontalArrangementCustom::class.java, nullable = false, args = null))),
                        index = 0,
                        accessor = accessor),PropertyDescriptor(
                        name = "verticalArrangement",
                        visibility = Visibility.PUBLIC,
                        annotations = AnnotationHolder.emptyAnnotations,
                        typeDescriptor = TypeFactory.parameterizedType(type = Either::class.java, nullable = true, args = listOf(TypeFactory.kType< VerticalArrangementDefault>(type = VerticalArrangementDefault::class.java, nullable = false, args = null),TypeFactory.kType< VerticalArrangementCustom>(type = VerticalArrangementCustom::class.java, nullable = false, args = null))),
                        index = 1,
                        accessor = accessor),PropertyDescriptor(
                        name = "horizontalAlignment",
                        visibility = Visibility.PUBLIC,
                        annotations = AnnotationHolder.emptyAnnotations,
                        typeDescriptor = TypeFactory.kType< HorizontalAlignment>(type = HorizontalAlignment::class.java, nullable = true, args = null),
                        index = 2,
                        accessor = accessor),PropertyDescriptor(
                        name = "verticalAlignment",
                        visibility = Visibility.PUBLIC,
                        annotations = AnnotationHolder.emptyAnnotations,
                        typeDescriptor = TypeFactory.kType< VerticalAlignment>(type = VerticalAlignment::class.java, nullable = true, args = null),
                        index = 3,
                        accessor = accessor),PropertyDescriptor(
                        name = "contentAlignment",
                        visibility = Visibility.PUBLIC,
                        annotations = AnnotationHolder.emptyAnnotations,
                        typeDescriptor = TypeFactory.kType< ContentAlignment>(type = ContentAlignment::class.java, nullable = true, args = null),
                        index = 4,
                        accessor = accessor),PropertyDescriptor(
                        name = "floatingToolbarExitAlwaysScrollBehavior",
                        visibility = Visibility.PUBLIC,
                        annotations = AnnotationHolder.emptyAnnotations,
                        typeDescriptor = TypeFactory.kType< FloatingToolbarExitAlwaysScrollBehavior>(type = FloatingToolbarExitAlwaysScrollBehavior::class.java, nullable = true, args = null),
                        index = 5,
                        accessor = accessor),PropertyDescriptor(
                        name = "modifiers",
                        visibility = Visibility.PUBLIC,
                        annotations = AnnotationHolder.emptyAnnotations,
                        typeDescriptor = TypeFactory.parameterizedType(type = MutableList::class.java, nullable = false, args = listOf(TypeFactory.parameterizedType(type = MutableMap::class.java, nullable = false, args = listOf(TypeFactory.star, TypeFactory.kType< Any>(type = Any::class.java, nullable = true, args = null))))),
                        index = 6,
                        accessor = accessor)),
                constructors = arrayOf(DispatchLambda(19), DispatchLambda(19), DispatchLambda(19), DispatchLambda(19), DispatchLambda(19), DispatchLambda(19),
                        DispatchLambda(19), DispatchLambda(19), DispatchLambda(19), DispatchLambda(19), DispatchLambda(19))
                )
        }
    }
}
