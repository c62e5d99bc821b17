/*
 * Describes the colors, elevation and modifiers of ElevatedCardProps at indices 0, 1 and 2 and
 * performs indexed reads and writes on those fields. The ClassDescriptor tags the class with a
 * ComposeProps TypeRef, gives each property the default annotations and attaches seven identical
 * MetaEntry values. The type declared for each property has to agree with the cast in set, since a
 * disagreement only shows up as an exception when a value is written.
 */
package app.ui.descriptors

import app.compose.ComposeProps
import app.core2.AnnotationHolder
import app.core2.ClassDescriptor
import app.core2.KType
import app.core2.PropertyDescriptor
import app.core2.PropertyAccessor
import app.core2.TypeFactory
import app.core2.Visibility
import app.meta.MetaEntry
import app.types.TypeRef
import expo.modules.ui.CardColors
import expo.modules.ui.ElevatedCardProps

/**
 * Descriptor for [ElevatedCardProps] (3 properties).
 *
 * @see PropertyAccessor
 */
object ElevatedCardDescriptor : PropertyAccessor {
    
    /**
     * The colors property is declared non-nullable, with CardColorsAccessor.cardColorsSchema passed to its
     * type. Elevation and modifiers stay as declared: nullable Float and a plain list of maps.
     */
    val descriptor: ClassDescriptor = ClassDescriptor(
        ElevatedCardProps::class.java,
        arrayOf(TypeRef(5, ComposeProps::class.java, pd.v_2.x)),
        arrayOf(
            PropertyDescriptor(
                "colors",
                Visibility.PUBLIC,
                AnnotationHolder.defaultAnnotations,
                TypeFactory.classType(CardColors::class.java, false, CardColorsAccessor.cardColorsSchema),
                0,
                this
            ),
            PropertyDescriptor(
                "elevation",
                Visibility.PUBLIC,
                AnnotationHolder.defaultAnnotations,
                TypeFactory.nullableFloatType,
                1,
                this
            ),
            PropertyDescriptor(
                "modifiers",
                Visibility.PUBLIC,
                AnnotationHolder.defaultAnnotations,
                TypeFactory.genericType(
                    List::class.java,
                    false,
                    listOf(arrayOf<KType>(
                        TypeFactory.genericType(
                            Map::class.java,
                            false,
                            listOf(arrayOf<KType>(
                                TypeFactory.stringType,
                                TypeFactory.classType(Any::class.java, true, null)
                            ))
                        )
                    ))
                ),
                2,
                this
            )
        ),
        arrayOf(
            MetaEntry(19),
            MetaEntry(19),
            MetaEntry(19),
            MetaEntry(19),
            MetaEntry(19),
            MetaEntry(19),
            MetaEntry(19)
        )
    )
    
    /**
     * Get a property value by index.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int, receiver: Any): Any? {
        // A receiver of the wrong class throws ClassCastException even for an out-of-range index,
        // because the cast comes first.
        val props = receiver as ElevatedCardProps
        return when (index) {
            0 -> props.colors
            1 -> props.elevation
            2 -> props.modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
    
    /**
     * Set a property value by index.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(index: Int, receiver: Any, value: Any?) {
        val props = receiver as ElevatedCardProps
        when (index) {
            // colors is non-nullable, matching the false flag in its descriptor, so a null value
            // fails this cast and throws.
            0 -> props.colors = value as CardColors
            // elevation alone accepts null. For modifiers only the List class is checked at
            // runtime, because generic arguments are erased, so a list holding non-map items
            // passes this cast.
            1 -> props.elevation = value as Float?
            2 -> props.modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
