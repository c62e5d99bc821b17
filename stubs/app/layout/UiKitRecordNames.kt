// Stand-in names for Expo's @Field (fields.FieldAnnotation).
package app.layout

typealias Dimension = fields.FieldAnnotation
