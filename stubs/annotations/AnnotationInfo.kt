// Stand-in for Expo's function descriptor entry of a view descriptor.
package annotations

class AnnotationInfo
