/*
 * Exposes the three Float fields of a SpringSpecParams by position. It also publishes a descriptor
 * that lists them with their types and positions and names this object as each one's accessor.
 * Callers holding the descriptor read or write a field by passing its PropertyDescriptor index to
 * get or set.
 */
package ui.animation.props

import expo.modules.ui.convertibles.SpringSpecParams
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

public object SpringSpecParamsProperties : PropertyAccessor {
    /**
     * The positions are dampingRatio 0, stiffness 1 and visibilityThreshold 2, matching the
     * branches of get and set. Only visibilityThreshold is typed NULLABLE_FLOAT, in line with set
     * accepting null for it.
     */
    val descriptor: ClassDescriptor =
        ClassDescriptor(
            SpringSpecParams::class.java,
            arrayOf(
                ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT),
            ),
            arrayOf(
                PropertyDescriptor(
                    "dampingRatio",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                    TypeFactory.FLOAT,
                    0,
                    this,
                ),
                PropertyDescriptor(
                    "stiffness",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                    TypeFactory.FLOAT,
                    1,
                    this,
                ),
                PropertyDescriptor(
                    "visibilityThreshold",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                    TypeFactory.NULLABLE_FLOAT,
                    2,
                    this,
                ),
            ),
            arrayOf(
                Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19),
                Annotation2(19), Annotation2(19),
            ),
        )

    /**
     * A negative index, or one of 3 or above, throws IndexOutOfBoundsException with the index as
     * its message before instance is cast.
     */
    override operator fun get(index: Int, instance: Any?): Any? = when (index) {
        0 -> (instance as SpringSpecParams).dampingRatio
        1 -> (instance as SpringSpecParams).stiffness
        2 -> (instance as SpringSpecParams).visibilityThreshold
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override operator fun set(index: Int, instance: Any, value: Any?) {
        when (index) {
            // This accepts only a non-null Float. A null, or a Double such as 0.5, fails the cast.
            0 -> (instance as SpringSpecParams).dampingRatio = value as Float
            1 -> (instance as SpringSpecParams).stiffness = value as Float
            // Unlike the other two fields, this one accepts null and stores it. A value that is
            // not a Float still throws.
            2 -> (instance as SpringSpecParams).visibilityThreshold = value as Float?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
