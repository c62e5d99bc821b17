// Stand-in for react-native-screens' bottom-tabs appearance props.
package app.route

class ItemAppearance {
    var titleColor: Int? = null
    var iconColor: Int? = null
}

class TabBarAppearance {
    var badgeTextColor: Int? = null
    var badgeBackgroundColor: Int? = null
    var tabBarBackgroundColor: Int? = null
    var normalAppearance: ItemAppearance? = null
    var focusedAppearance: ItemAppearance? = null
    var selectedAppearance: ItemAppearance? = null
    var disabledAppearance: ItemAppearance? = null
    var labelVisibilityMode: String? = null
    var rippleColor: Int? = null
    var activeIndicatorColor: Int? = null
    var activeIndicatorEnabled: Boolean? = null
    var fontStyle: String? = null
    var fontWeight: String? = null
    var fontFamily: String? = null
    var fontSize: Float? = null
    var selectedFontSize: Float? = null
}
