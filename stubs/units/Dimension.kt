// Stand-in name for Expo's @Field (fields.FieldAnnotation).
package units

typealias Dimension = fields.FieldAnnotation
