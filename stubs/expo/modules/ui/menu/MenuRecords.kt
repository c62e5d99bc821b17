// Stand-in for Expo UI's menu props and colours.
package expo.modules.ui.menu

import android.graphics.Color
class DropdownMenuItemColors {
    var textColor: Color? = null
    var leadingIconColor: Color? = null
    var trailingIconColor: Color? = null
    var disabledTextColor: Color? = null
    var disabledLeadingIconColor: Color? = null
    var disabledTrailingIconColor: Color? = null
}

class DropdownMenuItemProps {
    var enabled: Boolean = true
    var elementColors: DropdownMenuItemColors = DropdownMenuItemColors()
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class DropdownMenuProps {
    var activationMethod: ActivationMethod = ActivationMethod.TAP
    var expanded: Boolean = false
    var color: Color? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class ExposedDropdownMenuBoxProps {
    var expanded: Boolean = false
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class ExposedDropdownMenuProps {
    var expanded: Boolean = false
    var containerColor: Color? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

enum class ActivationMethod { TAP, LONGPRESS }
