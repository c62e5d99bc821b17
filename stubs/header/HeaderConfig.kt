// Stand-in for react-native-screens' header config: the back button icon, applied unless an animation runs.
package header

open class HeaderConfig {
    var backButtonIcon: Any? = null
    var hasBackButtonAnimation = false

    open fun applyBackButton() {}
}
