// Stand-in names for Expo's @Field (fields.FieldAnnotation).
package app.core.fields

typealias Dimension = fields.FieldAnnotation
