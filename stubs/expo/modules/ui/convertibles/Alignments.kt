// Stand-in for Expo UI's alignment enums and graphics layer params.
package expo.modules.ui.convertibles

enum class ContentAlignment { TOP_START, TOP_CENTER, TOP_END, CENTER_START, CENTER, CENTER_END, BOTTOM_START, BOTTOM_CENTER, BOTTOM_END }
enum class AlignmentType { TOP, CENTER, BOTTOM, START, END }
enum class HorizontalAlignment { START, END, CENTER }
enum class VerticalAlignment { TOP, BOTTOM, CENTER }

class GraphicsLayerParams {
    var alpha: Float = 1f
    var rotationZ: Float = 0f
}
