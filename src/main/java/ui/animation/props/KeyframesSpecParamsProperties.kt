/*
 * Reads and writes the two Int fields of a KeyframesSpecParams by position, and publishes a
 * descriptor that names those fields with their types and positions. Each PropertyDescriptor names
 * this object as its accessor, so code holding the descriptor reaches a field by passing that
 * descriptor's index to get or set.
 */
package ui.animation.props

import expo.modules.ui.convertibles.KeyframesSpecParams
import ld.ClassDescriptor
import ld.PropertyAccessor
import ld.PropertyDescriptor
import ld.TypeFactory
import ld.Visibility
import app.core2.ViewDelegate
import j6.Annotation2
import pd.AccessOptions
import qc.Dimension
import xc.ImagePickerAssetModel

public object KeyframesSpecParamsProperties : PropertyAccessor {
    /**
     * The index given to each PropertyDescriptor must match the branch number in get and set:
     * durationMillis is 0 and delayMillis is 1. Renumbering only one side would swap the two
     * fields.
     */
    val descriptor: ClassDescriptor =
        ClassDescriptor(
            KeyframesSpecParams::class.java,
            arrayOf(
                ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT),
            ),
            arrayOf(
                PropertyDescriptor(
                    "durationMillis",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                    TypeFactory.INT,
                    0,
                    this,
                ),
                PropertyDescriptor(
                    "delayMillis",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                    TypeFactory.INT,
                    1,
                    this,
                ),
            ),
            arrayOf(
                Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19),
                Annotation2(19),
            ),
        )

    /**
     * An index other than 0 or 1 throws IndexOutOfBoundsException with the index as its message,
     * for example "2". For 0 or 1, a null or wrongly typed instance fails the cast instead.
     */
    override operator fun get(index: Int, instance: Any?): Any? = when (index) {
        0 -> (instance as KeyframesSpecParams).durationMillis
        1 -> (instance as KeyframesSpecParams).delayMillis
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override operator fun set(index: Int, instance: Any, value: Any?) {
        when (index) {
            // value must already be a boxed Int. A null or a Long fails the cast, and the field
            // keeps its old value.
            0 -> (instance as KeyframesSpecParams).durationMillis = value as Int
            1 -> (instance as KeyframesSpecParams).delayMillis = value as Int
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
