// Stand-in names for Expo's @Field (fields.FieldAnnotation).
package app.ui.style

typealias Dimension = fields.FieldAnnotation
