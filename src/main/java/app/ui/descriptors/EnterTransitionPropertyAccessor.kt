/*
 * Lets the metadata layer read and write the five fields of EnterTransitionRecord by integer
 * index. The descriptor pairs each field name and type with an index and names this object as the
 * accessor, and setProperty and getProperty dispatch on that same index. The transition type at
 * index 0 takes a non-null cast. The four float parameters at indexes 1 to 4 may be null. Keep the
 * index order the same across the descriptor and both when blocks.
 */
package app.ui.descriptors

import app.annotations.Annotation2
import app.core2.ViewDelegate
import app.image.ImagePickerAssetModel
import app.metadata.ClassDescriptor
import app.metadata.PropertyAccessor
import app.metadata.PropertyDescriptor
import app.metadata.TypeFactory
import app.metadata.Visibility
import app.records.RecordField
import expo.modules.ui.EnterTransitionRecord
import expo.modules.ui.EnterTransitionType

object EnterTransitionPropertyAccessor : PropertyAccessor {
    /**
     * Index 0 casts to non-null EnterTransitionType, so a null value there throws before the
     * record is touched. Indexes 1 to 4 accept a Float or null; for example, index 4 with 1.5f
     * sets initialScale. A value of another type or an instance of another class throws
     * ClassCastException. An index outside 0 to 4 throws IndexOutOfBoundsException carrying the
     * index.
     */
    override fun setProperty(index: Int, instance: Any, value: Any?) {
        when (index) {
        0 -> (instance as EnterTransitionRecord).type = (value as EnterTransitionType)
        1 -> (instance as EnterTransitionRecord).initialAlpha = (value as Float?)
        2 -> (instance as EnterTransitionRecord).initialOffsetX = (value as Float?)
        3 -> (instance as EnterTransitionRecord).initialOffsetY = (value as Float?)
        4 -> (instance as EnterTransitionRecord).initialScale = (value as Float?)
        else -> throw IndexOutOfBoundsException(index.toString())
    }
    }

    /**
     * Returns the field at index as stored, which is null for an unset float. A null instance
     * throws at the cast instead of producing null.
     */
    override fun getProperty(index: Int, instance: Any?): Any? {
        when (index) {
        0 -> return (instance as EnterTransitionRecord).type
        1 -> return (instance as EnterTransitionRecord).initialAlpha
        2 -> return (instance as EnterTransitionRecord).initialOffsetX
        3 -> return (instance as EnterTransitionRecord).initialOffsetY
        4 -> return (instance as EnterTransitionRecord).initialScale
        else -> throw IndexOutOfBoundsException(index.toString())
    }
    }

    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
            EnterTransitionRecord::class.java,
            arrayOf(ViewDelegate(5, ImagePickerAssetModel::class.java, pd.v_2.x)),
            arrayOf(
                PropertyDescriptor(
                    "type",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, RecordField::class.java, pd.v_2.x)),
                    TypeFactory.typeOf(EnterTransitionType::class.java, false, null),
                    0,
                    this
                ),
                PropertyDescriptor(
                    "initialAlpha",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, RecordField::class.java, pd.v_2.x)),
                    TypeFactory.floatType,
                    1,
                    this
                ),
                PropertyDescriptor(
                    "initialOffsetX",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, RecordField::class.java, pd.v_2.x)),
                    TypeFactory.floatType,
                    2,
                    this
                ),
                PropertyDescriptor(
                    "initialOffsetY",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, RecordField::class.java, pd.v_2.x)),
                    TypeFactory.floatType,
                    3,
                    this
                ),
                PropertyDescriptor(
                    "initialScale",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, RecordField::class.java, pd.v_2.x)),
                    TypeFactory.floatType,
                    4,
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
                Annotation2(19)
        ))
}
