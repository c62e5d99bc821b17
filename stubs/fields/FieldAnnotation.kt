// Stand-in for Expo's @Field: marks a record property that the converter fills from the JS key (the property name when key is empty).
package fields

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldAnnotation(val key: String = "")
