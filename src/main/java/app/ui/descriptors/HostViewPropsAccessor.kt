/*
 * Exposes the three fields of RNHostViewProps through index-based get and set calls. It describes
 * them in a ClassDescriptor whose property entries point back at this object. Two of the fields
 * are Compose MutableState holders of a nullable Boolean, so these calls pass the holder object
 * rather than the Boolean inside it. The modifiers field is a list of string-keyed maps.
 */
package app.ui.descriptors

import androidx.compose.runtime.MutableState
import app.compose.ExperimentalMarker
import app.core2.ViewDelegate
import app.methods.MethodDescriptor
import app.options.AccessOptions
import app.reflect.AnnotationHolder
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeFactory
import app.reflect.Visibility
import expo.modules.ui.RNHostViewProps

object HostViewPropsAccessor : PropertyAccessor {
    /**
     * Returns the MutableState itself for indices 0 and 1; a caller that wants the flag must read
     * its value, which can be null. Indices outside 0 to 2 throw IndexOutOfBoundsException
     * carrying the index as its message.
     */
    override fun getProperty(propertyIndex: Int, instance: Any?): Any? {
        return when (propertyIndex) {
            0 -> (instance as RNHostViewProps).matchContents
            1 -> (instance as RNHostViewProps).expoInternalSizeFromChildren
            2 -> (instance as RNHostViewProps).modifiers
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    /**
     * For indices 0 and 1 this replaces the whole holder instead of writing into the existing one,
     * so code that captured the previous MutableState keeps reading that old object. The generic
     * casts check only the raw MutableState or List type at run time. A MutableState<String> would
     * pass here and fail only when its value is read as a Boolean.
     */
    override fun setProperty(propertyIndex: Int, instance: Any?, value: Any?) {
        when (propertyIndex) {
            0 -> (instance as RNHostViewProps).matchContents = value as MutableState<Boolean?>
            1 -> (instance as RNHostViewProps).expoInternalSizeFromChildren = value as MutableState<Boolean?>
            2 -> (instance as RNHostViewProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    /**
     * The property index values 0, 1 and 2 must match the when branches above. Both state fields
     * are typed as a non-null MutableState wrapping nullableBooleanType, and the methods array
     * holds seven identical MethodDescriptor entries.
     */
    val descriptor = ClassDescriptor(
        klass = RNHostViewProps::class.java,
        annotations = arrayOf(
            ViewDelegate(
                5, ExperimentalMarker::class.java, AccessOptions.DEFAULT
            )
        ),
        properties = arrayOf(
            PropertyDescriptor(
                name = "matchContents",
                visibility = Visibility.PUBLIC,
                annotations = AnnotationHolder.annotations,
                type = TypeFactory.parameterizedTypeOf(
                    klass = MutableState::class.java,
                    nullable = false,
                    typeArguments = listOf(
                        TypeFactory.nullableBooleanType
                    )
                ),
                index = 0,
                accessor = this
            ),
            PropertyDescriptor(
                name = "expoInternalSizeFromChildren",
                visibility = Visibility.PUBLIC,
                annotations = AnnotationHolder.annotations,
                type = TypeFactory.parameterizedTypeOf(
                    klass = MutableState::class.java,
                    nullable = false,
                    typeArguments = listOf(
                        TypeFactory.nullableBooleanType
                    )
                ),
                index = 1,
                accessor = this
            ),
            PropertyDescriptor(
                name = "modifiers",
                visibility = Visibility.PUBLIC,
                annotations = AnnotationHolder.annotations,
                type = TypeFactory.parameterizedTypeOf(
                    klass = List::class.java,
                    nullable = false,
                    typeArguments = listOf(
                        TypeFactory.parameterizedTypeOf(
                            klass = Map::class.java,
                            nullable = false,
                            typeArguments = listOf(
                                TypeFactory.stringType,
                                TypeFactory.typeOf(
                                    klass = Any::class.java,
                                    nullable = true,
                                    descriptor = null
                                )
                            )
                        )
                    )
                ),
                index = 2,
                accessor = this
            )
        ),
        methods = arrayOf(
            MethodDescriptor(19),
            MethodDescriptor(19),
            MethodDescriptor(19),
            MethodDescriptor(19),
            MethodDescriptor(19),
            MethodDescriptor(19),
            MethodDescriptor(19)
        )
    )
}
