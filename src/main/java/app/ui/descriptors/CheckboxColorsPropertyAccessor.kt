/*
 * Maps the six colour fields of CheckboxColors to the integer indexes 0 to 5, so a generic
 * metadata layer can read and write them by position. The descriptor gives each field a name, a
 * type and an index, and it names this object as the accessor. A later setProperty or getProperty
 * call with that index then reaches the matching when branch below. The index order in the
 * descriptor and in both when blocks must stay the same. Adding a field means a new branch in each
 * method plus a PropertyDescriptor with the next index.
 */
package app.ui.descriptors

import android.graphics.Color
import app.annotations.Annotation2
import app.core2.ViewDelegate
import app.image.ImagePickerAssetModel
import app.metadata.ClassDescriptor
import app.metadata.PropertyAccessor
import app.metadata.PropertyDescriptor
import app.metadata.TypeFactory
import app.metadata.Visibility
import app.records.RecordField
import expo.modules.ui.CheckboxColors

object CheckboxColorsPropertyAccessor : PropertyAccessor {
    /**
     * Writes value into the field chosen by index; for example, index 2 with a Color sets
     * uncheckedColor. Every branch casts to Color?, so null is accepted at any index. A value that
     * is not a Color, or an instance that is not CheckboxColors, fails the cast with
     * ClassCastException. Any index outside 0 to 5 throws IndexOutOfBoundsException, with the
     * index as its message.
     */
    override fun setProperty(index: Int, instance: Any, value: Any?) {
        when (index) {
        0 -> (instance as CheckboxColors).checkedColor = (value as Color?)
        1 -> (instance as CheckboxColors).disabledCheckedColor = (value as Color?)
        2 -> (instance as CheckboxColors).uncheckedColor = (value as Color?)
        3 -> (instance as CheckboxColors).disabledUncheckedColor = (value as Color?)
        4 -> (instance as CheckboxColors).checkmarkColor = (value as Color?)
        5 -> (instance as CheckboxColors).disabledIndeterminateColor = (value as Color?)
        else -> throw IndexOutOfBoundsException(index.toString())
    }
    }

    /**
     * Returns the field for index, which is null when that colour is unset. The instance parameter
     * is typed Any? but is cast to non-null CheckboxColors, so a null instance throws instead of
     * returning null. The same IndexOutOfBoundsException as setProperty covers indexes outside 0
     * to 5.
     */
    override fun getProperty(index: Int, instance: Any?): Any? {
        when (index) {
        0 -> return (instance as CheckboxColors).checkedColor
        1 -> return (instance as CheckboxColors).disabledCheckedColor
        2 -> return (instance as CheckboxColors).uncheckedColor
        3 -> return (instance as CheckboxColors).disabledUncheckedColor
        4 -> return (instance as CheckboxColors).checkmarkColor
        5 -> return (instance as CheckboxColors).disabledIndeterminateColor
        else -> throw IndexOutOfBoundsException(index.toString())
    }
    }

    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
            CheckboxColors::class.java,
            arrayOf(ViewDelegate(5, ImagePickerAssetModel::class.java, pd.v_2.x)),
            arrayOf(
                PropertyDescriptor(
                    "checkedColor",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, RecordField::class.java, pd.v_2.x)),
                    TypeFactory.typeOf(Color::class.java, true, null),
                    0,
                    this
                ),
                PropertyDescriptor(
                    "disabledCheckedColor",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, RecordField::class.java, pd.v_2.x)),
                    TypeFactory.typeOf(Color::class.java, true, null),
                    1,
                    this
                ),
                PropertyDescriptor(
                    "uncheckedColor",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, RecordField::class.java, pd.v_2.x)),
                    TypeFactory.typeOf(Color::class.java, true, null),
                    2,
                    this
                ),
                PropertyDescriptor(
                    "disabledUncheckedColor",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, RecordField::class.java, pd.v_2.x)),
                    TypeFactory.typeOf(Color::class.java, true, null),
                    3,
                    this
                ),
                PropertyDescriptor(
                    "checkmarkColor",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, RecordField::class.java, pd.v_2.x)),
                    TypeFactory.typeOf(Color::class.java, true, null),
                    4,
                    this
                ),
                PropertyDescriptor(
                    "disabledIndeterminateColor",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, RecordField::class.java, pd.v_2.x)),
                    TypeFactory.typeOf(Color::class.java, true, null),
                    5,
                    this
                )
            ),
            arrayOf(
                Annotation2(19),
                Annotation2(19),
                Annotation2(19),
                Annotation2(19),
                Annotation2(19),
                Annotation2(19),
                Annotation2(19),
                Annotation2(19),
                Annotation2(19),
                Annotation2(19)
        ))
}
