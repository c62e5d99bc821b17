/*
 * Maps index-based reads and writes onto the seven fields of CircularWavyProgressIndicatorProps
 * and publishes a ClassDescriptor that describes those fields by name and type. Each
 * PropertyDescriptor carries the same index used by the when branches in getProperty and
 * setProperty, and passes this object as its accessor. A caller that finds a property by name in
 * descriptor therefore ends up in the matching branch here. The object keeps no state of its own;
 * every value lives on the instance passed in.
 */
package app.ui.descriptors

import android.graphics.Color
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
import expo.modules.ui.CircularWavyProgressIndicatorProps

object CircularWavyProgressIndicatorPropsAccessor : PropertyAccessor {
    /**
     * Returns the field that propertyIndex selects from instance, which must be a
     * CircularWavyProgressIndicatorProps; any other type fails with ClassCastException. Index 6
     * yields the modifiers list, and any index outside 0 to 6, such as 7 or -1, throws
     * IndexOutOfBoundsException whose message is the index itself.
     */
    override fun getProperty(propertyIndex: Int, instance: Any?): Any? {
        return when (propertyIndex) {
            0 -> (instance as CircularWavyProgressIndicatorProps).progress
            1 -> (instance as CircularWavyProgressIndicatorProps).color
            2 -> (instance as CircularWavyProgressIndicatorProps).trackColor
            3 -> (instance as CircularWavyProgressIndicatorProps).amplitude
            4 -> (instance as CircularWavyProgressIndicatorProps).wavelength
            5 -> (instance as CircularWavyProgressIndicatorProps).waveSpeed
            6 -> (instance as CircularWavyProgressIndicatorProps).modifiers
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    /**
     * Writes value into the field chosen by propertyIndex after casting it to that field's
     * declared type. The casts are exact: setProperty(3, props, 2.5f) stores 2.5 as the amplitude,
     * but passing the Double 2.5 throws ClassCastException because a boxed Double is not a Float.
     * Null passes the Float? and Color? casts for indices 0 to 5 and is stored as is. For index 6
     * only the List part of the cast is checked at run time, so the element types are not verified
     * here.
     */
    override fun setProperty(propertyIndex: Int, instance: Any?, value: Any?) {
        when (propertyIndex) {
            0 -> (instance as CircularWavyProgressIndicatorProps).progress = value as Float?
            1 -> (instance as CircularWavyProgressIndicatorProps).color = value as Color?
            2 -> (instance as CircularWavyProgressIndicatorProps).trackColor = value as Color?
            3 -> (instance as CircularWavyProgressIndicatorProps).amplitude = value as Float?
            4 -> (instance as CircularWavyProgressIndicatorProps).wavelength = value as Float?
            5 -> (instance as CircularWavyProgressIndicatorProps).waveSpeed = value as Float?
            6 -> (instance as CircularWavyProgressIndicatorProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    /**
     * Describes the class with one ViewDelegate annotation, seven properties and a methods array
     * of eleven identical MethodDescriptor entries. Each property's index must stay equal to its
     * branch number in getProperty and setProperty. To add a field, add a branch with the next
     * index to both methods and a PropertyDescriptor carrying that same index. A mismatch makes a
     * lookup by name read or write the wrong field.
     */
    val descriptor = ClassDescriptor(
        klass = CircularWavyProgressIndicatorProps::class.java,
        annotations = arrayOf(
            ViewDelegate(
                5, ExperimentalMarker::class.java, AccessOptions.DEFAULT
            )
        ),
        properties = arrayOf(
            PropertyDescriptor(
                name = "progress",
                visibility = Visibility.PUBLIC,
                annotations = AnnotationHolder.annotations,
                type = TypeFactory.floatType,
                index = 0,
                accessor = this
            ),
            PropertyDescriptor(
                name = "color",
                visibility = Visibility.PUBLIC,
                annotations = AnnotationHolder.annotations,
                type = TypeFactory.typeOf(
                    klass = Color::class.java,
                    nullable = true,
                    descriptor = null
                ),
                index = 1,
                accessor = this
            ),
            PropertyDescriptor(
                name = "trackColor",
                visibility = Visibility.PUBLIC,
                annotations = AnnotationHolder.annotations,
                type = TypeFactory.typeOf(
                    klass = Color::class.java,
                    nullable = true,
                    descriptor = null
                ),
                index = 2,
                accessor = this
            ),
            PropertyDescriptor(
                name = "amplitude",
                visibility = Visibility.PUBLIC,
                annotations = AnnotationHolder.annotations,
                type = TypeFactory.floatType,
                index = 3,
                accessor = this
            ),
            PropertyDescriptor(
                name = "wavelength",
                visibility = Visibility.PUBLIC,
                annotations = AnnotationHolder.annotations,
                type = TypeFactory.floatType,
                index = 4,
                accessor = this
            ),
            PropertyDescriptor(
                name = "waveSpeed",
                visibility = Visibility.PUBLIC,
                annotations = AnnotationHolder.annotations,
                type = TypeFactory.floatType,
                index = 5,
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
                index = 6,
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
            MethodDescriptor(19),
            MethodDescriptor(19),
            MethodDescriptor(19),
            MethodDescriptor(19),
            MethodDescriptor(19)
        )
    )
}
