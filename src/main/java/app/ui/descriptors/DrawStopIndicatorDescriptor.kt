/*
 * Describes the color, strokeCap and stopSize of DrawStopIndicatorConfig to the property system
 * and reads or writes them by position. Each PropertyDescriptor gets an index and this object as
 * its accessor. get and set map the same indices 0 to 2 to the same fields, so the numbering in
 * the array and in both when blocks must stay in step.
 */
package app.ui.descriptors

import android.graphics.Color
import app.core2.AnnotationHolder
import app.core2.ClassDescriptor
import app.core2.PropertyDescriptor
import app.core2.PropertyAccessor
import app.core2.TypeFactory
import app.core2.Visibility
import app.fields.Field
import app.records.Record
import app.types.TypeRef
import expo.modules.ui.DrawStopIndicatorConfig

/**
 * Descriptor for [DrawStopIndicatorConfig] (3 properties).
 *
 * @see PropertyAccessor
 */
object DrawStopIndicatorDescriptor : PropertyAccessor {
    
    /**
     * Every property is nullable and tagged with a Field TypeRef, while the class itself carries a
     * Record TypeRef.
     */
    val descriptor: ClassDescriptor = ClassDescriptor(
        DrawStopIndicatorConfig::class.java,
        arrayOf(TypeRef(5, Record::class.java, pd.v_2.x)),
        arrayOf(
            PropertyDescriptor(
                "color",
                Visibility.PUBLIC,
                arrayOf(TypeRef(5, Field::class.java, pd.v_2.x)),
                TypeFactory.classType(Color::class.java, true, null),
                0,
                this
            ),
            PropertyDescriptor(
                "strokeCap",
                Visibility.PUBLIC,
                arrayOf(TypeRef(5, Field::class.java, pd.v_2.x)),
                TypeFactory.nullableStringType,
                1,
                this
            ),
            PropertyDescriptor(
                "stopSize",
                Visibility.PUBLIC,
                arrayOf(TypeRef(5, Field::class.java, pd.v_2.x)),
                TypeFactory.nullableFloatType,
                2,
                this
            )
        ),
        AnnotationHolder.defaultEntries
    )
    
    /**
     * Get a property value by index.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int, receiver: Any): Any? {
        // The receiver cast runs before the index check; indices outside 0 to 2 throw
        // IndexOutOfBoundsException with the index as message.
        val props = receiver as DrawStopIndicatorConfig
        return when (index) {
            0 -> props.color
            1 -> props.strokeCap
            2 -> props.stopSize
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
    
    /**
     * Set a property value by index.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(index: Int, receiver: Any, value: Any?) {
        val props = receiver as DrawStopIndicatorConfig
        when (index) {
            // Each cast admits null, but a wrong type, such as a Double for stopSize, throws
            // ClassCastException before the field is touched.
            0 -> props.color = value as Color?
            1 -> props.strokeCap = value as String?
            2 -> props.stopSize = value as Float?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
