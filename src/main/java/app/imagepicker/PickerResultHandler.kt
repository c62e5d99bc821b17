/*
 * Passes a picker result to CameraLaunchers.deliverResult together with the owner and the options
 * taken from the request. The kind fixed at construction decides which request type the
 * serializable is cast to.
 */
package app.imagepicker

import contracts.CameraLaunchRequest
import contracts.PickerCancelRequest
import contracts.PickerResult
import java.io.Serializable
import results.ResultListener

class PickerResultHandler(
    val owner: CameraLaunchers,
    val kind: Int
) : ResultListener {

    override fun onResult(serializable: Serializable, result: Any?) {
        // Kind 0 expects a CameraLaunchRequest and any other kind a PickerCancelRequest; a
        // mismatch fails the cast before delivery.
        when (kind) {
            0 -> {
                val options = (serializable as CameraLaunchRequest).options
                val pickerResult = result as PickerResult
                CameraLaunchers.deliverResult(owner, pickerResult, options)
            }
            else -> {
                val options = (serializable as PickerCancelRequest).options
                val pickerResult = result as PickerResult
                CameraLaunchers.deliverResult(owner, pickerResult, options)
            }
        }
    }
}
