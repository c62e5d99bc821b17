// Stand-in for kotlin-reflect's ReflectJavaElement.
package wrappers

interface OwnerWrapper
