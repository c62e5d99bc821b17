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

enum class HorizontalArrangementDefault {
    Start, End, Center, SpaceBetween, SpaceAround, SpaceEvenly;

    fun toComposeArrangement(): layout.HorizontalArrangement = when (this) {
        Start -> layout.Arrangements.start
        End -> layout.Arrangements.end
        Center -> layout.Arrangements.center
        SpaceBetween -> layout.Arrangements.spaceBetween
        SpaceAround -> layout.Arrangements.spaceAround
        SpaceEvenly -> layout.Arrangements.spaceEvenly
    }
}

@records.RecordAnnotation
class HorizontalArrangementCustom {
    @fields.FieldAnnotation var spacedBy: Int? = null
}

enum class VerticalArrangementDefault {
    Top, Bottom, Center, SpaceBetween, SpaceAround, SpaceEvenly;

    fun toComposeArrangement(): layout.VerticalArrangement = when (this) {
        Top -> layout.Arrangements.top
        Bottom -> layout.Arrangements.bottom
        Center -> layout.Arrangements.center
        SpaceBetween -> layout.Arrangements.spaceBetween
        SpaceAround -> layout.Arrangements.spaceAround
        SpaceEvenly -> layout.Arrangements.spaceEvenly
    }
}
