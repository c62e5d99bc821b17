// Stand-in name for Expo UI's shape record: the built-in shapes record that a shape prop takes.
package expo.modules.ui

typealias ShapeRecord = BuiltinShapeRecord
