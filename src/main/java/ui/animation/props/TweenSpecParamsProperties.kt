/*
 * Gives positional access to the durationMillis, delayMillis and easing fields of a
 * TweenSpecParams. It also publishes a descriptor that lists each field by name, type and
 * position, with this object as accessor. The two timing fields use the fixed INT type. easing
 * uses a type built by TypeFactory.forClass for EasingType. Code holding the descriptor uses each
 * PropertyDescriptor index to choose the matching get or set branch.
 */
package ui.animation.props

import expo.modules.ui.convertibles.EasingType
import expo.modules.ui.convertibles.TweenSpecParams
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

public object TweenSpecParamsProperties : PropertyAccessor {
    /**
     * The indices must stay aligned with get and set: durationMillis is 0, delayMillis is 1 and
     * easing is 2.
     */
    val descriptor: ClassDescriptor =
        ClassDescriptor(
            TweenSpecParams::class.java,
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
                PropertyDescriptor(
                    "easing",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                    TypeFactory.forClass(EasingType::class.java, true, null),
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
     * Any index outside 0 to 2 throws IndexOutOfBoundsException carrying the index. For a valid
     * index, a null or wrongly typed instance fails the cast instead.
     */
    override operator fun get(index: Int, instance: Any?): Any? = when (index) {
        0 -> (instance as TweenSpecParams).durationMillis
        1 -> (instance as TweenSpecParams).delayMillis
        2 -> (instance as TweenSpecParams).easing
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override operator fun set(index: Int, instance: Any, value: Any?) {
        when (index) {
            // Both Int fields reject null and non-Int values such as a Long. The cast throws, and
            // the field is left unchanged.
            0 -> (instance as TweenSpecParams).durationMillis = value as Int
            1 -> (instance as TweenSpecParams).delayMillis = value as Int
            // easing is cast to a nullable EasingType, so null is stored as it is. A value of any
            // other type throws.
            2 -> (instance as TweenSpecParams).easing = value as EasingType?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
