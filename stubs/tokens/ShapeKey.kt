// Stand-in for Material 3's shape key tokens.
package tokens

enum class ShapeKey { PRIMARY }
