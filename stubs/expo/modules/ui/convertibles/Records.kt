// Stand-in for Expo UI's animation-spec and arrangement records.
package expo.modules.ui.convertibles

enum class EasingType { LINEAR, EASE, EASE_IN, EASE_OUT, EASE_IN_OUT }

class KeyframesSpecParams {
    var durationMillis: Int = 300
    var delayMillis: Int = 0
}

class SnapSpecParams {
    var delayMillis: Int = 0
}

class SpringSpecParams {
    var dampingRatio: Float = 1f
    var stiffness: Float = 1500f
    var visibilityThreshold: Float? = null
}

class TweenSpecParams {
    var durationMillis: Int = 300
    var delayMillis: Int = 0
    var easing: EasingType? = null
}

class VerticalArrangementCustom {
    var spacedBy: Int? = null
}
