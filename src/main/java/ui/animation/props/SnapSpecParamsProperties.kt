/*
 * Gives positional read and write access to the single Int field delayMillis of a SnapSpecParams.
 * It also publishes a descriptor that lists this field as property 0, with this object as its
 * accessor.
 */
package ui.animation.props

import expo.modules.ui.convertibles.SnapSpecParams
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

public object SnapSpecParamsProperties : PropertyAccessor {
    /**
     * Only one property is described, so get and set accept only index 0. Any other index throws
     * IndexOutOfBoundsException carrying the index.
     */
    val descriptor: ClassDescriptor =
        ClassDescriptor(
            SnapSpecParams::class.java,
            arrayOf(
                ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT),
            ),
            arrayOf(
                PropertyDescriptor(
                    "delayMillis",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                    TypeFactory.INT,
                    0,
                    this,
                ),
            ),
            arrayOf(
                Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19),
            ),
        )

    override operator fun get(index: Int, instance: Any?): Any? = when (index) {
        0 -> (instance as SnapSpecParams).delayMillis
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override operator fun set(index: Int, instance: Any, value: Any?) {
        when (index) {
            // A null value, or a boxed type other than Int, throws from the cast before assignment
            // and leaves delayMillis unchanged.
            0 -> (instance as SnapSpecParams).delayMillis = value as Int
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
