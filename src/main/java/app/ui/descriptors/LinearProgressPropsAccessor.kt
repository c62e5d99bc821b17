/*
 * Describes LinearProgressIndicatorProps as a class descriptor listing seven named, typed
 * properties, each tagged with an integer index. The object that owns the descriptor is also the
 * accessor that reads and writes those properties by the same index. Each PropertyDescriptor
 * receives this object, so get and set must handle exactly the indices 0 to 6 declared there. The
 * drawStopIndicator entry carries DrawStopIndicatorDescriptor's descriptor, so its nested config
 * type is described as well.
 */
package app.ui.descriptors

import android.graphics.Color
import app.compose.ExperimentalMarker
import expo.modules.ui.DrawStopIndicatorConfig
import expo.modules.ui.LinearProgressIndicatorProps
import markers.Marker
import meta.AnnotationHolder
import meta.ClassDescriptor
import meta.PropertyAccessor
import meta.PropertyDescriptor
import meta.TypeArgument
import meta.TypeFactory
import meta.Visibility
import app.core2.ViewDelegate
import options.AccessOptions

/**
 * Being a singleton, the descriptor is built once, on first use, and every PropertyDescriptor
 * shares this one accessor instance.
 */
object LinearProgressPropsAccessor : PropertyAccessor {
    /**
     * The index given to each PropertyDescriptor must match the branches in get and set. Adding a
     * property means adding a descriptor with the next free index plus a branch in both methods.
     * Progress, color, trackColor, strokeCap, gapSize and drawStopIndicator use nullable types
     * (the NULLABLE_ constants or the true flag). Modifiers is a non-null List of Map from String
     * to nullable Any.
     */
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        LinearProgressIndicatorProps::class.java,
        arrayOf(ViewDelegate(5, ExperimentalMarker::class.java, AccessOptions.DEFAULT)),
        arrayOf(
            PropertyDescriptor("progress", Visibility.PUBLIC, AnnotationHolder.EMPTY, TypeFactory.NULLABLE_FLOAT, 0, this),
            PropertyDescriptor(
                "color",
                Visibility.PUBLIC,
                AnnotationHolder.EMPTY,
                TypeFactory.simple(Color::class.java, true, null),
                1,
                this,
            ),
            PropertyDescriptor(
                "trackColor",
                Visibility.PUBLIC,
                AnnotationHolder.EMPTY,
                TypeFactory.simple(Color::class.java, true, null),
                2,
                this,
            ),
            PropertyDescriptor("strokeCap", Visibility.PUBLIC, AnnotationHolder.EMPTY, TypeFactory.NULLABLE_STRING, 3, this),
            PropertyDescriptor("gapSize", Visibility.PUBLIC, AnnotationHolder.EMPTY, TypeFactory.NULLABLE_FLOAT, 4, this),
            PropertyDescriptor(
                "drawStopIndicator",
                Visibility.PUBLIC,
                AnnotationHolder.EMPTY,
                TypeFactory.simple(DrawStopIndicatorConfig::class.java, true, DrawStopIndicatorDescriptor.descriptor),
                5,
                this,
            ),
            PropertyDescriptor(
                "modifiers",
                Visibility.PUBLIC,
                AnnotationHolder.EMPTY,
                TypeFactory.parameterized(
                    List::class.java,
                    false,
                    listOf(
                        arrayOf<TypeArgument>(
                            TypeFactory.parameterized(
                                Map::class.java,
                                false,
                                listOf(
                                    arrayOf<TypeArgument>(
                                        TypeFactory.STRING,
                                        TypeFactory.simple(Any::class.java, true, null),
                                    ),
                                ),
                            ),
                        ),
                    ),
                ),
                6,
                this,
            ),
        ),
        arrayOf(
            Marker(19),
            Marker(19),
            Marker(19),
            Marker(19),
            Marker(19),
            Marker(19),
            Marker(19),
            Marker(19),
            Marker(19),
            Marker(19),
            Marker(19),
        ),
    )

    /**
     * Casts instance to LinearProgressIndicatorProps, then returns the field for the index; for
     * example, index 4 yields gapSize. A null or wrongly typed instance fails the cast. An index
     * outside 0 to 6 throws IndexOutOfBoundsException with the index as its message.
     */
    override fun get(index: Int, instance: Any?): Any? {
        return when (index) {
            0 -> (instance as LinearProgressIndicatorProps).progress
            1 -> (instance as LinearProgressIndicatorProps).color
            2 -> (instance as LinearProgressIndicatorProps).trackColor
            3 -> (instance as LinearProgressIndicatorProps).strokeCap
            4 -> (instance as LinearProgressIndicatorProps).gapSize
            5 -> (instance as LinearProgressIndicatorProps).drawStopIndicator
            6 -> (instance as LinearProgressIndicatorProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Uses the same indices as get and casts the value to the property's type before assigning it,
     * so a mismatched value throws rather than being stored. Null is accepted for indices 0 to 5.
     * For index 6 it fails the non-null List cast. Because of type erasure, that cast checks only
     * the outer List, not the map entries.
     */
    override fun set(index: Int, instance: Any, value: Any?) {
        when (index) {
            0 -> (instance as LinearProgressIndicatorProps).progress = value as Float?
            1 -> (instance as LinearProgressIndicatorProps).color = value as Color?
            2 -> (instance as LinearProgressIndicatorProps).trackColor = value as Color?
            3 -> (instance as LinearProgressIndicatorProps).strokeCap = value as String?
            4 -> (instance as LinearProgressIndicatorProps).gapSize = value as Float?
            5 -> (instance as LinearProgressIndicatorProps).drawStopIndicator = value as DrawStopIndicatorConfig?
            6 -> (instance as LinearProgressIndicatorProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
