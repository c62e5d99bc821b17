// Stand-in for the UI kit's event lambdas (renamed, kind picks the event): invoking one sends its view event to JS, with the value when it takes one.
package app.ui.descriptors

import app.compose.ContentScope
import view.events.CaptureRequestBuilder

class ContentAction(@JvmField val scope: ContentScope, @JvmField val event: CaptureRequestBuilder?, @JvmField val kind: Int) : () -> Unit, Cd.a_2 {
    override fun invoke() {
        event?.invoke(emptyMap<String, Any?>())
    }
}

class ContentValueAction(@JvmField val scope: ContentScope, @JvmField val event: CaptureRequestBuilder?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        event?.invoke(value)
    }
}

typealias ContentCallback = ContentAction

typealias ContentValueCallback = ContentValueAction

typealias ContentEventCallback = ContentValueAction
