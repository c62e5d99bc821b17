// Stand-in for Expo UI's exit transition record.
package expo.modules.ui

class ExitTransitionRecord {
    var targetOffsetX: Float? = null
    var targetOffsetY: Float? = null
}
