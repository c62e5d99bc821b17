// Stand-in names for Expo's @Field (fields.FieldAnnotation).
package properties

typealias Dimension = fields.FieldAnnotation
