// Stand-in names for Expo's @Field (fields.FieldAnnotation).
package app.fields

typealias Dimension = fields.FieldAnnotation
typealias Field = fields.FieldAnnotation
