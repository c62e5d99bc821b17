// Stand-in for Expo's DOM web view scrollTo parameters.
package expo.modules.webview

class ScrollToParam(@JvmField val x: Double, @JvmField val y: Double, @JvmField val animated: Boolean)
