/*
 * Describes the four edge values of PaddingValuesRecord, start, top, end and bottom, and reads or
 * writes them by index 0 to 3. The descriptor order, the get branches and the set branches all use
 * the same numbering, so the three must change together.
 */
package app.ui.descriptors

import app.core2.ClassDescriptor
import app.core2.PropertyDescriptor
import app.core2.PropertyAccessor
import app.core2.TypeFactory
import app.core2.Visibility
import app.fields.Field
import app.meta.MetaEntry
import app.records.Record
import app.types.TypeRef
import expo.modules.ui.PaddingValuesRecord

/**
 * Holds no per-record state; the record to act on is passed into each get and set call.
 */
object PaddingValuesDescriptor : PropertyAccessor {
    
    /**
     * All four edges are nullable floats tagged with a Field TypeRef, so any edge may be left
     * null; the class has a Record TypeRef and a single MetaEntry.
     */
    val descriptor: ClassDescriptor = ClassDescriptor(
        PaddingValuesRecord::class.java,
        arrayOf(TypeRef(5, Record::class.java, pd.v_2.x)),
        arrayOf(
            PropertyDescriptor(
                "start",
                Visibility.PUBLIC,
                arrayOf(TypeRef(5, Field::class.java, pd.v_2.x)),
                TypeFactory.nullableFloatType,
                0,
                this
            ),
            PropertyDescriptor(
                "top",
                Visibility.PUBLIC,
                arrayOf(TypeRef(5, Field::class.java, pd.v_2.x)),
                TypeFactory.nullableFloatType,
                1,
                this
            ),
            PropertyDescriptor(
                "end",
                Visibility.PUBLIC,
                arrayOf(TypeRef(5, Field::class.java, pd.v_2.x)),
                TypeFactory.nullableFloatType,
                2,
                this
            ),
            PropertyDescriptor(
                "bottom",
                Visibility.PUBLIC,
                arrayOf(TypeRef(5, Field::class.java, pd.v_2.x)),
                TypeFactory.nullableFloatType,
                3,
                this
            )
        ),
        arrayOf(
            MetaEntry(19)
        )
    )
    
    /**
     * Get a property value by index.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int, receiver: Any): Any? {
        // Indices outside 0 to 3 throw IndexOutOfBoundsException once the receiver cast has
        // succeeded.
        val props = receiver as PaddingValuesRecord
        return when (index) {
            0 -> props.start
            1 -> props.top
            2 -> props.end
            3 -> props.bottom
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
    
    /**
     * Set a property value by index.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(index: Int, receiver: Any, value: Any?) {
        val props = receiver as PaddingValuesRecord
        when (index) {
            // Every edge accepts null, but a boxed Int such as 8 is not a Float, so it throws
            // ClassCastException where 8f would be stored.
            0 -> props.start = value as Float?
            1 -> props.top = value as Float?
            2 -> props.end = value as Float?
            3 -> props.bottom = value as Float?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
