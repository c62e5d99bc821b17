// Stand-in for expo-font's renderToImage options record.
package expo.modules.font

class RenderToImageOptions {
    var fontFamily: String = ""
    var size: Float = 24f
    var lineHeight: Float? = null
    var color: Int = -0x1000000
}
