// Stand-in names for Expo's @Field (fields.FieldAnnotation).
package app.ui.descriptors

typealias Dimension = fields.FieldAnnotation
