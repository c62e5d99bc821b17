// Stand-in for Expo UI's text field event payload records.
package expo.modules.ui.textfield

data class TextFieldSelectionPayload(val start: Int, val end: Int)

data class TextFieldValuePayload(val text: String, val selection: TextFieldSelectionPayload)

data class KeyboardActionEvent(val value: String)
