// Stand-in for Expo UI's exit transition record.
package expo.modules.ui

class ExitTransitionRecord {
    var type: ExitTransitionType = ExitTransitionType.FADE
    var targetAlpha: Float? = null
    var targetScale: Float? = null
    var targetOffsetX: Float? = null
    var targetOffsetY: Float? = null
}
