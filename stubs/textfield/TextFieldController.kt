// Stand-in for Compose foundation's text field selection manager parts: selection bounds, layout coordinates, the accepted MIME types and the edit transformation.
package textfield

class SelectionBounds(@JvmField val bounds: runtime.StateHolder)

class FieldLayout(private val coordinates: Any?) {
    fun coordinates(): Any? = coordinates
}

class TextFieldController(@JvmField val selection: SelectionBounds, @JvmField val layout: FieldLayout)

fun interface MimeTypeProvider {
    fun invoke(): Any?
}

fun interface TransitionConfig {
    fun apply(command: app.net.EditCommand)
}
