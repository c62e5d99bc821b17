// Stand-in for Expo's record marker annotation, and @Field under the name the legacy file-system descriptors use.
package records

@Retention(AnnotationRetention.RUNTIME)
annotation class RecordAnnotation

typealias Dimension = fields.FieldAnnotation
