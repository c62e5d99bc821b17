/*
 * Describes the containerColor, contentColor and modifiers of PlainTooltipViewProps at indices 0,
 * 1 and 2 and reads or writes those fields by index. Each property is a MutableState holder rather
 * than a plain value, so get hands out the holder itself and set replaces it, not the value inside
 * it. The descriptor, get and set share one numbering and must change together.
 */
package app.ui.descriptors

import android.graphics.Color
import androidx.compose.runtime.MutableState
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
import expo.modules.ui.PlainTooltipViewProps

/**
 * Descriptor for [PlainTooltipViewProps] (3 properties).
 *
 * @see PropertyAccessor
 */
object PlainTooltipDescriptor : PropertyAccessor {
    
    /**
     * Every state holder is declared non-null, while the Color inside it is nullable. modifiers
     * nests three levels: a MutableState of a List of Maps from String to nullable Any. The class
     * carries a ComposeProps TypeRef and seven identical MetaEntry values.
     */
    val descriptor: ClassDescriptor = ClassDescriptor(
        PlainTooltipViewProps::class.java,
        arrayOf(TypeRef(5, ComposeProps::class.java, pd.v_2.x)),
        arrayOf(
            PropertyDescriptor(
                "containerColor",
                Visibility.PUBLIC,
                AnnotationHolder.defaultAnnotations,
                TypeFactory.genericType(
                    MutableState::class.java,
                    false,
                    listOf(arrayOf<KType>(TypeFactory.classType(Color::class.java, true, null)))
                ),
                0,
                this
            ),
            PropertyDescriptor(
                "contentColor",
                Visibility.PUBLIC,
                AnnotationHolder.defaultAnnotations,
                TypeFactory.genericType(
                    MutableState::class.java,
                    false,
                    listOf(arrayOf<KType>(TypeFactory.classType(Color::class.java, true, null)))
                ),
                1,
                this
            ),
            PropertyDescriptor(
                "modifiers",
                Visibility.PUBLIC,
                AnnotationHolder.defaultAnnotations,
                TypeFactory.genericType(
                    MutableState::class.java,
                    false,
                    listOf(arrayOf<KType>(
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
        // The receiver cast comes first; an index outside 0 to 2 then throws
        // IndexOutOfBoundsException.
        val props = receiver as PlainTooltipViewProps
        return when (index) {
            0 -> props.containerColor
            1 -> props.contentColor
            2 -> props.modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
    
    /**
     * Set a property value by index.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(index: Int, receiver: Any, value: Any?) {
        val props = receiver as PlainTooltipViewProps
        when (index) {
            // Only the MutableState class is checked here, because its type argument is erased: a
            // state holding a String passes this cast, while null throws because the holder is
            // non-nullable.
            0 -> props.containerColor = value as MutableState<Color?>
            1 -> props.contentColor = value as MutableState<Color?>
            // Because of erasure, this cast checks neither the List nor the Map inside the state.
            2 -> props.modifiers = value as MutableState<List<Map<String, Any?>>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
