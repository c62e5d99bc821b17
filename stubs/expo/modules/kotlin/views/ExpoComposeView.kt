// Stand-in for Expo's ExpoComposeView: its Compose stability flags.
package expo.modules.kotlin.views

open class ExpoComposeView {
    companion object {
        @JvmField val `$stable`: Int = 0
    }
}
