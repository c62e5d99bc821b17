// Stand-in name for Expo's @Field (fields.FieldAnnotation).
package qc

typealias Dimension = fields.FieldAnnotation
typealias a_2 = fields.FieldAnnotation
