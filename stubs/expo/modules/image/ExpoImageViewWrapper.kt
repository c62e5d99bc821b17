// Stand-in for expo-image's ExpoImageViewWrapper: releases its image when its view is destroyed.
package expo.modules.image

open class ExpoImageViewWrapper {
    var destroyed = false
        private set

    open fun onViewDestroys() {
        destroyed = true
    }
}
