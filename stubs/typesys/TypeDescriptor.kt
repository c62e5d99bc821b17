// Stand-in for kotlin-reflect's KotlinType.
package typesys

interface TypeDescriptor
