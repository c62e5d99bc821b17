// Stand-in for react-native-screens' TabsHostAppearanceApplier: the bottom navigation and its color-state order.
package app.tabs.styling

class TabBarAppearanceApplier(@JvmField val bottomNavView: Any?) {
    @JvmField
    val states: Any = arrayOf(
        intArrayOf(-android.R.attr.state_checked, android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_focused),
        intArrayOf(-android.R.attr.state_enabled),
    )
}
