/*
 * Exposes the modifiers list of SingleChoiceSegmentedButtonRowProps through index-based get and
 * set, and builds a ClassDescriptor whose only property entry uses this object as its accessor at
 * index 0, with AnnotationHolder.DEFAULT_DELEGATES in place of a field-level ViewDelegate.
 */
package app.ui.descriptors

import app.cache.AccessOptions
import app.cache.ClassDescriptor
import app.cache.PropertyAccessor
import app.cache.PropertyDescriptor
import app.cache.TypeFactory
import app.core2.ViewDelegate
import app.cache.Visibility
import app.cache.Annotation2
import app.cache.AnnotationHolder
import app.compose.ExperimentalMarker
import expo.modules.ui.SingleChoiceSegmentedButtonRowProps

internal object SegmentedRowModifiersProperty : PropertyAccessor {
    override operator fun get(index: Int, instance: Any?): Any? {
        // Any index other than 0 throws, carrying the index in the message.
        if (index != 0) throw IndexOutOfBoundsException(index.toString())
        return (instance as SingleChoiceSegmentedButtonRowProps).modifiers
    }
    /**
     * The cast checks only that the value is a List; element types are erased, so a list with the
     * wrong entries is still stored and fails later, when its elements are read as maps.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun set(index: Int, instance: Any, value: Any?) {
        if (index != 0) throw IndexOutOfBoundsException(index.toString())
        (instance as SingleChoiceSegmentedButtonRowProps).modifiers = value as List<Map<String, Any?>>
    }
    /**
     * The property type mirrors List<Map<String, Any?>> level by level, with the Any leaf built as
     * a simple type.
     */
    val descriptor: ClassDescriptor = ClassDescriptor(
        type = SingleChoiceSegmentedButtonRowProps::class.java,
        classDelegates = arrayOf(
            ViewDelegate(
                5,
                ExperimentalMarker::class.java,
                AccessOptions.DEFAULT
            )
        ),
        properties = arrayOf(
            PropertyDescriptor("modifiers", Visibility.PUBLIC, AnnotationHolder.DEFAULT_DELEGATES, TypeFactory.genericType(List::class.java, false, listOf(arrayOf(TypeFactory.genericType(Map::class.java, false, listOf(arrayOf(TypeFactory.STRING, TypeFactory.simpleType(Any::class.java, true, null))))))), 0, this)
        ),
        annotations = arrayOf(
            Annotation2(19),
            Annotation2(19),
            Annotation2(19),
            Annotation2(19),
            Annotation2(19)
        )
    )
}
