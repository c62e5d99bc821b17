// Stand-in for Expo UI's text field text style record.
package expo.modules.ui.textfield

import android.graphics.Color
import expo.modules.ui.TextAlignType
import expo.modules.ui.TextFontWeight
class TextFieldTextStyleRecord {
    var textAlign: TextAlignType? = null
    var color: Color? = null
    var fontSize: Float? = null
    var fontFamily: String? = null
    var fontWeight: TextFontWeight? = null
    var lineHeight: Float? = null
    var letterSpacing: Float? = null
}
