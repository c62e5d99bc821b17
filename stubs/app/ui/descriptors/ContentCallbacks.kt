// Stand-in for the UI kit's event lambdas (renamed, kind picks the event): invoking one sends its view event to JS, with the value when it takes one; kinds 1 (a segmented button's) and 12 are a view's content and compose its children.
package app.ui.descriptors

import app.compose.ContentScope
import view.events.CaptureRequestBuilder

class ContentAction(@JvmField val scope: ContentScope, @JvmField val event: CaptureRequestBuilder?, @JvmField val kind: Int) : () -> Unit, callbacks.ActionCallback {
    override fun invoke() {
        if (kind == 1 || kind == 12) scope.Children() else event?.invoke(emptyMap<String, Any?>())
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
