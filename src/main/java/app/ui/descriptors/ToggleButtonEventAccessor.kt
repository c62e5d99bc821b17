/*
 * Reads and writes the checked flag of ToggleButtonValueChangeEvent by index. It also publishes a
 * ClassDescriptor naming that flag as a Boolean property at index 0. That index is the only value
 * getField and setField accept.
 */
package app.ui.descriptors

import expo.modules.ui.ToggleButtonValueChangeEvent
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

// Index-based property access and type description for ToggleButtonValueChangeEvent.
class ToggleButtonEventAccessor : PropertyAccessor {
    /**
     * A null instance or one of another class fails the cast before the index is examined. Any
     * index other than 0 throws IndexOutOfBoundsException.
     */
    override fun getField(index: Int, instance: Any?): Any? {
        return when (index) {
            0 -> (instance as ToggleButtonValueChangeEvent).checked
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun setField(index: Int, instance: Any, value: Any?) {
        when (index) {
            // checked is a non-null Boolean, so setField with a null value throws rather than
            // clearing it.
            0 -> (instance as ToggleButtonValueChangeEvent).checked = value as Boolean
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object {
        /**
         * The single descriptor gets its own accessor instance inline instead of sharing one
         * through let.
         */
        @JvmField
        val definition: ClassDescriptor = ClassDescriptor(
                clazz = ToggleButtonValueChangeEvent::class.java,
                annotations = arrayOf(ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.standard)),
                properties = arrayOf( PropertyDescriptor(
                        name = "checked",
                        visibility = Visibility.PUBLIC,
                        annotations = arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.standard)),
                        typeDescriptor = TypeFactory.booleanType,
                        index = 0,
                        accessor = ToggleButtonEventAccessor())),
                constructors = arrayOf(DispatchLambda(19), DispatchLambda(19), DispatchLambda(19), DispatchLambda(19), DispatchLambda(19))
                )
    }
}
