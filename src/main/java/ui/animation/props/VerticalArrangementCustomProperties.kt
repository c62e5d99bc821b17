/*
 * Reads and writes the nullable Int spacedBy of a VerticalArrangementCustom by position. It also
 * publishes a descriptor that lists this field as property 0, typed NULLABLE_INT, with this object
 * as its accessor.
 */
package ui.animation.props

import expo.modules.ui.convertibles.VerticalArrangementCustom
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

public object VerticalArrangementCustomProperties : PropertyAccessor {
    val descriptor: ClassDescriptor =
        ClassDescriptor(
            VerticalArrangementCustom::class.java,
            arrayOf(
                ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT),
            ),
            arrayOf(
                PropertyDescriptor(
                    "spacedBy",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                    TypeFactory.NULLABLE_INT,
                    0,
                    this,
                ),
            ),
            arrayOf(
                Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19),
            ),
        )

    /**
     * Index 0 is the only accepted index. Any other index throws IndexOutOfBoundsException with
     * the index as its message, for example "1".
     */
    override operator fun get(index: Int, instance: Any?): Any? = when (index) {
        0 -> (instance as VerticalArrangementCustom).spacedBy
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override operator fun set(index: Int, instance: Any, value: Any?) {
        when (index) {
            // null is allowed and stored, which matches the NULLABLE_INT type in the descriptor. A
            // Long or any other non-Int value throws from the cast.
            0 -> (instance as VerticalArrangementCustom).spacedBy = value as Int?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
