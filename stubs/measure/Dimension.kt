// Stand-in name for Expo's @Field (fields.FieldAnnotation).
package measure

typealias Dimension = fields.FieldAnnotation
