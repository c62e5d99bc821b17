// Stand-in for expo-haptics' HapticType: the Android haptic types and their JS names.
package expo.modules.haptics

enum class HapticType(val value: String) {
    CLOCK_TICK("clock-tick"),
    CONTEXT_CLICK("context-click"),
    KEYBOARD_TAP("keyboard-tap"),
    LONG_PRESS("long-press"),
    VIRTUAL_KEY("virtual-key"),
}
