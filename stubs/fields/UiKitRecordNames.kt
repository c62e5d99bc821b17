// Stand-in names for Expo's @Field (fields.FieldAnnotation).
package fields

typealias FieldMarker = fields.FieldAnnotation
