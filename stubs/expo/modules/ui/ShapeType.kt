// Stand-in for Expo UI's shape types.
package expo.modules.ui

enum class ShapeType {
    STAR,
    PILL_STAR,
    PILL,
    CIRCLE,
    RECTANGLE,
    POLYGON,
    ROUNDED_CORNER,
}
