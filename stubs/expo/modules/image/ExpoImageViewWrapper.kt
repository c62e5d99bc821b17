// Stand-in for expo-image's ExpoImageViewWrapper: releases its image when its view is destroyed.
package expo.modules.image

open class ExpoImageViewWrapper {
    var destroyed = false
        private set

    open fun onViewDestroys() {
        destroyed = true
    }

    companion object {
        @JvmStatic
        fun a(wrapper: ExpoImageViewWrapper, isPlaceholder: Boolean, target: app.image.ImageTarget, drawable: android.graphics.drawable.Drawable?) {
            wrapper.shown = drawable
        }
    }

    var shown: android.graphics.drawable.Drawable? = null
}
