// Stand-in for expo-video's FullscreenOrientation enum.
package expo.modules.video.enums

enum class FullscreenOrientation { LANDSCAPE, PORTRAIT, LANDSCAPE_LEFT, LANDSCAPE_RIGHT, PORTRAIT_UP, PORTRAIT_DOWN, DEFAULT }
