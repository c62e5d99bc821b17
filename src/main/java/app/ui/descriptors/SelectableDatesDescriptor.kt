/*
 * Describes SelectableDatesRecord with two public Long properties, start and end, and reads or
 * writes them by position. Unlike the other descriptors here, each property has its own
 * ViewDelegate with Dimension instead of the default delegates.
 */
package app.ui.descriptors

import app.common.EmptyParams
import app.core2.ViewDelegate
import app.fields.Dimension
import app.metadata.AnnotationHolder
import app.metadata.ClassDescriptor
import app.metadata.PropertyAccessor
import app.metadata.PropertyDescriptor
import app.metadata.TypeFactory
import app.metadata.Visibility
import app.records.ImagePickerAssetModel
import expo.modules.ui.SelectableDatesRecord

// Index-based access to the properties listed in descriptor.
object SelectableDatesDescriptor : PropertyAccessor {
    /**
     * start is index 0 and end is index 1, both in this array and in the when branches below. A
     * new property has to be added in all three places.
     */
    val descriptor: ClassDescriptor = ClassDescriptor(
        clazz = SelectableDatesRecord::class.java,
        ownerViewDelegate = arrayOf(
            ViewDelegate(5, ImagePickerAssetModel::class.java, EmptyParams)
        ),
        properties = arrayOf(
            PropertyDescriptor(
                name = "start",
                visibility = Visibility.PUBLIC,
                ownerViewDelegate = arrayOf(ViewDelegate(5, Dimension::class.java, EmptyParams)),
                typeDescriptor = TypeFactory.LONG,
                annotations = 0,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "end",
                visibility = Visibility.PUBLIC,
                ownerViewDelegate = arrayOf(ViewDelegate(5, Dimension::class.java, EmptyParams)),
                typeDescriptor = TypeFactory.LONG,
                annotations = 1,
                accessor = this,
            ),
        ),
        annotations = AnnotationHolder.DEFAULT_ANNOTATIONS,
    )

    /**
     * For example, getProperty(1, record) returns end. Any index other than 0 or 1 throws
     * IndexOutOfBoundsException with the index as its message.
     */
    override fun getProperty(index : Int, obj: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (index) {
            0 -> (obj as SelectableDatesRecord).start
            1 -> (obj as SelectableDatesRecord).end
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * A null value passes the Long? cast and is assigned. A non-Long value throws
     * ClassCastException before the record is touched.
     */
    override fun setProperty(
        index : Int,
        obj: Any,
        value: Any?,
    ) {
        @Suppress("UNCHECKED_CAST")
        when (index) {
            0 -> (obj as SelectableDatesRecord).start = value as Long?
            1 -> (obj as SelectableDatesRecord).end = value as Long?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
