// Stand-in for expo-video's fullscreen activity binding: the activity it belongs to.
package fullscreen

class FullscreenBinding(@JvmField val activity: Any?)
