// Stand-in for Expo's record introspection under the names the UI kit's progress and search-bar descriptors use.
package meta

import app.core2.ViewDelegate

typealias Visibility = descriptors.Visibility
typealias TypeFactory = descriptors.TypeFactory
typealias TypeArgument = descriptors.TypeArgument
typealias AnnotationInfo = ViewDelegate
typealias PropertyAccessor = typeinfo.PropertyAccessor
typealias ClassDescriptor = typeinfo.ClassDescriptor
typealias PropertyDescriptor = typeinfo.PropertyDescriptor

object AnnotationHolder {
    @JvmField val EMPTY: Array<ViewDelegate> = emptyArray()
}
