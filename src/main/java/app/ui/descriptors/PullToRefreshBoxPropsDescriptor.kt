/*
 * Describes PullToRefreshBoxProps to the typeinfo framework as four public properties:
 * isRefreshing, contentAlignment, indicator and modifiers. Each property is bound by its index to
 * this object's get and set. The indicator entry links
 * PullToRefreshIndicatorPropsDescriptor.descriptor, so indicator values carry a nested type
 * description. A property is read or written by passing its index together with the props
 * instance. The index given to each PropertyDescriptor has to match the branch in get and set that
 * handles the same property.
 */
package app.ui.descriptors

import expo.modules.ui.PullToRefreshBoxProps
import expo.modules.ui.PullToRefreshIndicatorProps
import expo.modules.ui.convertibles.ContentAlignment
import functions.MemberFunction
import meta.AnnotationInfo
import options.AccessOptions
import props.PropsMarker
import typeinfo.AnnotationHolder
import typeinfo.ClassDescriptor
import typeinfo.PropertyAccessor
import typeinfo.PropertyDescriptor
import typeinfo.TypeArgument
import typeinfo.TypeFactory
import typeinfo.Visibility

object PullToRefreshBoxPropsDescriptor : PropertyAccessor {
    /**
     * The boolean passed to TypeFactory is true exactly where set accepts null: contentAlignment
     * is nullable, while indicator and modifiers are not. Reading
     * PullToRefreshIndicatorPropsDescriptor.descriptor here initializes that object first.
     */
    @JvmField
    val descriptor: ClassDescriptor =
        ClassDescriptor(
            PullToRefreshBoxProps::class.java,
            arrayOf(AnnotationInfo(5, PropsMarker::class.java, AccessOptions.INSTANCE)),
            arrayOf(
                PropertyDescriptor("isRefreshing",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.BOOLEAN,
                    0,
                    this
                ),
                PropertyDescriptor("contentAlignment",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.ofClass(ContentAlignment::class.java, true, null),
                    1,
                    this
                ),
                PropertyDescriptor("indicator",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.ofClass(PullToRefreshIndicatorProps::class.java, false, PullToRefreshIndicatorPropsDescriptor.descriptor),
                    2,
                    this
                ),
                PropertyDescriptor("modifiers",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.parameterized(List::class.java, false, listOf(arrayOf<TypeArgument>(TypeFactory.parameterized(Map::class.java, false, listOf(arrayOf<TypeArgument>(TypeFactory.STRING, TypeFactory.ofClass(Any::class.java, true, null))))))),
                    3,
                    this
                )
            ),
            arrayOf(
                MemberFunction(19), MemberFunction(19), MemberFunction(19), MemberFunction(19),
                MemberFunction(19), MemberFunction(19), MemberFunction(19), MemberFunction(19)
            )
        )

    /**
     * Every branch casts instance to PullToRefreshBoxProps, so a null or foreign instance throws
     * before any value is returned. For example, index 3 returns the modifiers list.
     */
    override fun get(index: Int, instance: Any?): Any? {
        return when (index) {
            0 -> (instance as PullToRefreshBoxProps).isRefreshing
            1 -> (instance as PullToRefreshBoxProps).contentAlignment
            2 -> (instance as PullToRefreshBoxProps).indicator
            3 -> (instance as PullToRefreshBoxProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * isRefreshing and indicator take non-null values, so passing null for index 0 or 2 throws at
     * the cast instead of being stored.
     */
    override fun set(index: Int, instance: Any, value: Any?) {
        when (index) {
            0 -> (instance as PullToRefreshBoxProps).isRefreshing = value as Boolean
            1 -> (instance as PullToRefreshBoxProps).contentAlignment = value as ContentAlignment?
            2 -> (instance as PullToRefreshBoxProps).indicator = value as PullToRefreshIndicatorProps
            // The cast checks only that value is a List; the Map element types are erased at
            // runtime, so a wrong element type surfaces only later, when the elements are read.
            3 -> (instance as PullToRefreshBoxProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
