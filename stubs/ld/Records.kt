// Stand-in for Expo's record introspection under the names the animation-spec descriptors use.
package ld

import app.core2.ViewDelegate

typealias ClassDescriptor = descriptors.ClassDescriptor
typealias TypeFactory = descriptors.TypeFactory
typealias Visibility = descriptors.Visibility

interface PropertyAccessor {
    operator fun get(index: Int, instance: Any?): Any?
    operator fun set(index: Int, instance: Any, value: Any?)
}

class PropertyDescriptor(name: String, visibility: Visibility, annotations: Array<out ViewDelegate>, type: descriptors.TypeArgument, index: Int, accessor: PropertyAccessor) :
    descriptors.PropertyDescriptor(name, visibility, annotations, type, index, { accessor.get(index, it) }, { r, v -> accessor.set(index, r, v) })
