// Stand-in for kotlin-reflect's constant values of annotation arguments.
package constants

import descriptors.AnnotationDescriptor

class AnnotationValue(@JvmField val value: AnnotationDescriptor)

class ClassLiteral
