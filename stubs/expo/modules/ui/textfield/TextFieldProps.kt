// Stand-in for Expo UI's text field props records.
package expo.modules.ui.textfield

class BasicTextFieldProps {
    var enabled: Boolean = true
    var readOnly: Boolean = false
    var defaultValue: String = ""
    var maxLength: Int? = null
    var singleLine: Boolean = false
    var maxLines: Int = Int.MAX_VALUE
    var minLines: Int = 1
}

class TextFieldProps {
    var textStyle: TextFieldTextStyleRecord? = null
    var enabled: Boolean = true
    var readOnly: Boolean = false
    var isError: Boolean = false
    var defaultValue: String = ""
    var maxLength: Int? = null
    var singleLine: Boolean = false
    var maxLines: Int = Int.MAX_VALUE
    var minLines: Int = 1
}

class InnerTextFieldProps

class PlaceholderProps
