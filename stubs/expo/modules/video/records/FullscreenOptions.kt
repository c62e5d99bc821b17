// Stand-in for expo-video's FullscreenOptions record.
package expo.modules.video.records

import expo.modules.video.enums.FullscreenOrientation

class FullscreenOptions(
    @JvmField val enable: Boolean = true,
    @JvmField val orientation: FullscreenOrientation = FullscreenOrientation.DEFAULT,
    @JvmField val autoExitOnRotate: Boolean = false
)
