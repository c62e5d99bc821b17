// Stand-in for Expo UI's text field props records.
package expo.modules.ui.textfield

class BasicTextFieldProps(val enabled: Boolean = true, val readOnly: Boolean = false)

class TextFieldProps(val enabled: Boolean = true, val readOnly: Boolean = false, val isError: Boolean = false)

class InnerTextFieldProps

class PlaceholderProps
