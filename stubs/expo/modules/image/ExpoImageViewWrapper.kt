// Stand-in for expo-image's ExpoImageViewWrapper: its view-destroyed hook and image setter do nothing here.
package expo.modules.image

open class ExpoImageViewWrapper {
    open fun onViewDestroys() {
    }

    companion object {
        @JvmStatic
        fun a(wrapper: ExpoImageViewWrapper, isPlaceholder: Boolean, target: app.image.ImageTarget, drawable: android.graphics.drawable.Drawable?) {
        }
    }
}
