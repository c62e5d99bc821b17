// Stand-in for kotlin-reflect's AnnotationDescriptor.
package descriptors

interface AnnotationDescriptor
