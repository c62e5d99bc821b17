// Stand-in name for Expo's @Field (fields.FieldAnnotation) as the shadow params descriptor names it.
package app.style

typealias ElevationMarker = fields.FieldAnnotation
