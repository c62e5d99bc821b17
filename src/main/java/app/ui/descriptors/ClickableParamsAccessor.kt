/*
 * Reads and writes the single indication flag of ClickableParams by numeric index. It also
 * publishes a ClassDescriptor that ties index 0 to the property's name, its Boolean type and its
 * annotations. The PropertyDescriptor carries both that index and the accessor, and getField and
 * setField accept only 0.
 */
package app.ui.descriptors

import expo.modules.ui.ClickableParams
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

// Index-based property access and type description for ClickableParams.
class ClickableParamsAccessor : PropertyAccessor {
    /**
     * The cast runs before the index is checked, so a null instance or one of another class throws
     * before any IndexOutOfBoundsException can.
     */
    override fun getField(index: Int, instance: Any?): Any? {
        return when (index) {
            0 -> (instance as ClickableParams).indication
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun setField(index: Int, instance: Any, value: Any?) {
        when (index) {
            // The cast is to non-null Boolean, so passing a null value throws instead of clearing
            // the flag.
            0 -> (instance as ClickableParams).indication = value as Boolean
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object {
        @JvmField
        val definition: ClassDescriptor = ClassDescriptor(
                clazz = ClickableParams::class.java,
                annotations = arrayOf(ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.standard)),
                properties = arrayOf( PropertyDescriptor(
                        name = "indication",
                        visibility = Visibility.PUBLIC,
                        annotations = arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.standard)),
                        typeDescriptor = TypeFactory.booleanType,
                        index = 0,
                        accessor = ClickableParamsAccessor())),
                constructors = arrayOf(DispatchLambda(19), DispatchLambda(19), DispatchLambda(19), DispatchLambda(19), DispatchLambda(19))
                )
    }
}
