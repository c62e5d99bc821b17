/*
 * Exposes the six nullable Color properties of DropdownMenuItemColors through an index-based
 * accessor. The descriptor lists each property with a name, a type and an index, and names this
 * same object as the accessor. A caller holding a PropertyDescriptor reads or writes the field by
 * passing that index to getProperty or setProperty. The indices 0 to 5 in the table and the
 * branches in both methods must stay in step, so adding or reordering a property means changing
 * all three places.
 */
package menu

import android.graphics.Color
import app.core2.ViewDelegate
import expo.modules.ui.menu.DropdownMenuItemColors
import imagepicker.ImagePickerAssetModel
import options.AccessOptions
import reflect.AnnotationHolder
import reflect.ClassDescriptor
import reflect.PropertyAccessor
import reflect.PropertyDescriptor
import reflect.TypeFactory
import reflect.Visibility
import units.Dimension

object DropdownMenuItemColorsDescriptor : PropertyAccessor {
    /**
     * Built once, when the object is first accessed. DropdownMenuItemPropsDescriptor reads this
     * value to describe its elementColors property, so that access forces this object to
     * initialise first.
     */
    val descriptor = ClassDescriptor(
        klass = DropdownMenuItemColors::class.java,
        delegates = arrayOf(ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "textColor",
                visibility = Visibility.PUBLIC,
                delegates = arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                type = TypeFactory.createType(Color::class.java, true, null),
                index = 0,
                accessor = DropdownMenuItemColorsDescriptor
            ), // 0
            PropertyDescriptor(
                name = "leadingIconColor",
                visibility = Visibility.PUBLIC,
                delegates = arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                type = TypeFactory.createType(Color::class.java, true, null),
                index = 1,
                accessor = DropdownMenuItemColorsDescriptor
            ), // 1
            PropertyDescriptor(
                name = "trailingIconColor",
                visibility = Visibility.PUBLIC,
                delegates = arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                type = TypeFactory.createType(Color::class.java, true, null),
                index = 2,
                accessor = DropdownMenuItemColorsDescriptor
            ), // 2
            PropertyDescriptor(
                name = "disabledTextColor",
                visibility = Visibility.PUBLIC,
                delegates = arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                type = TypeFactory.createType(Color::class.java, true, null),
                index = 3,
                accessor = DropdownMenuItemColorsDescriptor
            ), // 3
            PropertyDescriptor(
                name = "disabledLeadingIconColor",
                visibility = Visibility.PUBLIC,
                delegates = arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                type = TypeFactory.createType(Color::class.java, true, null),
                index = 4,
                accessor = DropdownMenuItemColorsDescriptor
            ), // 4
            PropertyDescriptor(
                name = "disabledTrailingIconColor",
                visibility = Visibility.PUBLIC,
                delegates = arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)),
                type = TypeFactory.createType(Color::class.java, true, null),
                index = 5,
                accessor = DropdownMenuItemColorsDescriptor
            ), // 5
        ),
        annotations = AnnotationHolder.DEFAULT_ANNOTATIONS
    )

    /**
     * Maps an index from the descriptor table to the matching getter; for example, index 3 returns
     * disabledTextColor. The cast throws if instance is not a DropdownMenuItemColors, and that
     * includes a null instance.
     */
    override fun getProperty(index: Int, instance: Any?): Any? {
        when (index) {
            0 -> return (instance as DropdownMenuItemColors).textColor
            1 -> return (instance as DropdownMenuItemColors).leadingIconColor
            2 -> return (instance as DropdownMenuItemColors).trailingIconColor
            3 -> return (instance as DropdownMenuItemColors).disabledTextColor
            4 -> return (instance as DropdownMenuItemColors).disabledLeadingIconColor
            5 -> return (instance as DropdownMenuItemColors).disabledTrailingIconColor
        }
        // Reached only when no branch returned, so any index outside 0 to 5, negative ones
        // included, ends here with the index as the message; for example, 6 gives "6".
        throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Writes through the same index mapping as getProperty. Each value is cast to Color?, so null
     * is accepted and stored, while a non-null value of another type throws. An index outside 0 to
     * 5 throws IndexOutOfBoundsException, just as in the getter.
     */
    override fun setProperty(index: Int, instance: Any?, value: Any?) {
        when (index) {
            0 -> (instance as DropdownMenuItemColors).textColor = value as Color?
            1 -> (instance as DropdownMenuItemColors).leadingIconColor = value as Color?
            2 -> (instance as DropdownMenuItemColors).trailingIconColor = value as Color?
            3 -> (instance as DropdownMenuItemColors).disabledTextColor = value as Color?
            4 -> (instance as DropdownMenuItemColors).disabledLeadingIconColor = value as Color?
            5 -> (instance as DropdownMenuItemColors).disabledTrailingIconColor = value as Color?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
