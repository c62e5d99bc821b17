// Stand-in names for Expo's @Field (fields.FieldAnnotation).
package app.dimension

typealias Dimension = fields.FieldAnnotation
