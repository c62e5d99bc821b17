/*
 * Lets the metadata layer read and write the five fields of ExitTransitionRecord by integer index,
 * mirroring the enter-transition accessor with target values in place of initial ones. The
 * descriptor pairs each name and type with an index and names this object as the accessor, and
 * both methods switch on that index. Index 0 holds the transition type, which takes a non-null
 * cast. Indexes 1 to 4 hold nullable floats. Changing the order in one place without the others
 * misroutes every later field.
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
import expo.modules.ui.ExitTransitionRecord
import expo.modules.ui.ExitTransitionType

object ExitTransitionPropertyAccessor : PropertyAccessor {
    /**
     * Index 0 casts to non-null ExitTransitionType, so assigning null there throws. Indexes 1 to 4
     * take a Float or null; for example, index 1 with 0f sets targetAlpha to 0f. A value of the
     * wrong type or an instance of another class throws ClassCastException. An index outside 0 to
     * 4 throws IndexOutOfBoundsException with the index as its message.
     */
    override fun setProperty(index: Int, instance: Any, value: Any?) {
        when (index) {
        0 -> (instance as ExitTransitionRecord).type = (value as ExitTransitionType)
        1 -> (instance as ExitTransitionRecord).targetAlpha = (value as Float?)
        2 -> (instance as ExitTransitionRecord).targetOffsetX = (value as Float?)
        3 -> (instance as ExitTransitionRecord).targetOffsetY = (value as Float?)
        4 -> (instance as ExitTransitionRecord).targetScale = (value as Float?)
        else -> throw IndexOutOfBoundsException(index.toString())
    }
    }

    /**
     * Returns the stored field for index, which is null for an unset float. The cast to non-null
     * ExitTransitionRecord makes a null instance throw.
     */
    override fun getProperty(index: Int, instance: Any?): Any? {
        when (index) {
        0 -> return (instance as ExitTransitionRecord).type
        1 -> return (instance as ExitTransitionRecord).targetAlpha
        2 -> return (instance as ExitTransitionRecord).targetOffsetX
        3 -> return (instance as ExitTransitionRecord).targetOffsetY
        4 -> return (instance as ExitTransitionRecord).targetScale
        else -> throw IndexOutOfBoundsException(index.toString())
    }
    }

    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
            ExitTransitionRecord::class.java,
            arrayOf(ViewDelegate(5, ImagePickerAssetModel::class.java, pd.v_2.x)),
            arrayOf(
                PropertyDescriptor(
                    "type",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, RecordField::class.java, pd.v_2.x)),
                    TypeFactory.typeOf(ExitTransitionType::class.java, false, null),
                    0,
                    this
                ),
                PropertyDescriptor(
                    "targetAlpha",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, RecordField::class.java, pd.v_2.x)),
                    TypeFactory.floatType,
                    1,
                    this
                ),
                PropertyDescriptor(
                    "targetOffsetX",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, RecordField::class.java, pd.v_2.x)),
                    TypeFactory.floatType,
                    2,
                    this
                ),
                PropertyDescriptor(
                    "targetOffsetY",
                    Visibility.PUBLIC,
                    arrayOf(ViewDelegate(5, RecordField::class.java, pd.v_2.x)),
                    TypeFactory.floatType,
                    3,
                    this
                ),
                PropertyDescriptor(
                    "targetScale",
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
