// Stand-in for Expo UI's text field event payload records.
package expo.modules.ui.textfield

import fields.FieldAnnotation
import records.RecordAnnotation

@RecordAnnotation
data class TextFieldSelectionPayload(@field:FieldAnnotation val start: Int, @field:FieldAnnotation val end: Int)

@RecordAnnotation
data class TextFieldValuePayload(@field:FieldAnnotation val text: String, @field:FieldAnnotation val selection: TextFieldSelectionPayload)

@RecordAnnotation
data class KeyboardActionEvent(@field:FieldAnnotation val value: String)
