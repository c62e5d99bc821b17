// Stand-in name for Expo UI's generated descriptor of the shape record: the app's BuiltinShapeRecordDescriptor.
package records

typealias ShapeRecordDescriptor = app.ui.descriptors.BuiltinShapeRecordDescriptor
