// Stand-in for Expo UI's floating toolbar exit-always scroll behavior.
package expo.modules.ui

enum class FloatingToolbarExitAlwaysScrollBehavior {
    TOP,
    BOTTOM,
    START,
    END,
}
