// Stand-in for Expo's ViewEvent: a named view event; invoking it sends the payload to JS, a record as its map.
package view.events

import android.view.View
import js.JsHost

class CaptureRequestBuilder(
    @JvmField val name: String,
    @JvmField val view: View,
    @JvmField val coalescingKey: Function1<*, *>?,
) : (Any?) -> Unit {
    /**
     * Ignores the view and coalescingKey, which Expo's ViewEvent uses to emit and coalesce.
     */
    override operator fun invoke(payload: Any?) {
        JsHost.send(name, app.records.RecordConverter.toJs(payload))
    }
}
