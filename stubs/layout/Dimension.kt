// Stand-in name for Expo's @Field (fields.FieldAnnotation).
package layout

typealias Dimension = fields.FieldAnnotation
