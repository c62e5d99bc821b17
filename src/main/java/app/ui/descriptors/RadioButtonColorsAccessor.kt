/*
 * Exposes the four nullable colour slots of RadioButtonColors by index 0 to 3: selected,
 * unselected and their disabled forms. It records them in a ClassDescriptor for generic readers
 * and writers. Each PropertyDescriptor carries the same shared accessor and a matching index, and
 * every property is typed as nullable android.graphics.Color with one ViewDelegate annotation.
 * getField and setField dispatch purely on that index, so the descriptor indices and branch
 * numbers must agree.
 */
package app.ui.descriptors

import android.graphics.Color
import expo.modules.ui.RadioButtonColors
import app.common.AccessOptions
import app.core2.ViewDelegate
import app.fields.Dimension
import app.lambdas.DispatchLambda
import app.metadata.ClassDescriptor
import app.metadata.PropertyAccessor
import app.metadata.PropertyDescriptor
import app.metadata.TypeFactory
import app.metadata.Visibility
import app.records.ImagePickerAssetModel

// Index-based property access and type description for RadioButtonColors.
class RadioButtonColorsAccessor : PropertyAccessor {
    /**
     * Returns the stored Color or null unchanged. Index 4 or a negative index throws
     * IndexOutOfBoundsException, whose message is the index.
     */
    override fun getField(index: Int, instance: Any?): Any? {
        return when (index) {
            0 -> (instance as RadioButtonColors).selectedColor
            1 -> (instance as RadioButtonColors).unselectedColor
            2 -> (instance as RadioButtonColors).disabledSelectedColor
            3 -> (instance as RadioButtonColors).disabledUnselectedColor
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * All four casts are to Color?, so null clears a slot. Any non-Color value, such as a colour
     * packed into an Int, throws ClassCastException.
     */
    override fun setField(index: Int, instance: Any, value: Any?) {
        when (index) {
            0 -> (instance as RadioButtonColors).selectedColor = value as Color?
            1 -> (instance as RadioButtonColors).unselectedColor = value as Color?
            2 -> (instance as RadioButtonColors).disabledSelectedColor = value as Color?
            3 -> (instance as RadioButtonColors).disabledUnselectedColor = value as Color?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * The accessor holds no fields, so the one instance created here serves all four descriptors.
     */
    companion object {
        @JvmField
        val definition: ClassDescriptor = RadioButtonColorsAccessor().let { accessor ->
            ClassDescriptor(
                clazz = RadioButtonColors::class.java,
                annotations = arrayOf(ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.standard)),
                properties = arrayOf( PropertyDescriptor(
                        name = "selectedColor",
                        visibility = Visibility.PUBLIC,
                        annotations = arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.standard)),
                        typeDescriptor = TypeFactory.kType< Color>(type = Color::class.java, nullable = true, args = null),
                        index = 0,
                        accessor = accessor),PropertyDescriptor(
                        name = "unselectedColor",
                        visibility = Visibility.PUBLIC,
                        annotations = arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.standard)),
                        typeDescriptor = TypeFactory.kType< Color>(type = Color::class.java, nullable = true, args = null),
                        index = 1,
                        accessor = accessor),PropertyDescriptor(
                        name = "disabledSelectedColor",
                        visibility = Visibility.PUBLIC,
                        annotations = arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.standard)),
                        typeDescriptor = TypeFactory.kType< Color>(type = Color::class.java, nullable = true, args = null),
                        index = 2,
                        accessor = accessor),PropertyDescriptor(
                        name = "disabledUnselectedColor",
                        visibility = Visibility.PUBLIC,
                        annotations = arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.standard)),
                        typeDescriptor = TypeFactory.kType< Color>(type = Color::class.java, nullable = true, args = null),
                        index = 3,
                        accessor = accessor)),
                constructors = arrayOf(DispatchLambda(19), DispatchLambda(19), DispatchLambda(19), DispatchLambda(19), DispatchLambda(19), DispatchLambda(19),
                        DispatchLambda(19), DispatchLambda(19))
                )
        }
    }
}
