/*
 * A mutable holder; each instance gets its own builder, an insertion-ordered map and set, and no
 * template.
 */
package app.bridge

import values.Template

internal data class InfoBundle(
    val options: CaptureRequestBuilder = CaptureRequestBuilder(),
    val tags: MutableMap<Any, Any> = linkedMapOf(),
    val listeners: MutableSet<Any> = linkedSetOf(),
    var template: Template? = null,
)
