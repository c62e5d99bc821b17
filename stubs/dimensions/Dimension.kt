// Stand-in name for Expo's @Field (fields.FieldAnnotation).
package dimensions

typealias Dimension = fields.FieldAnnotation
