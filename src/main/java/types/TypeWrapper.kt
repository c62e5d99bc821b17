/*
 * Wraps a `ClassInfo` as a `TypeHolder`; equality, hash and type all derive from that descriptor.
 */
package types

import descriptors.ClassInfo
import typesys.TypeDescriptor

class TypeWrapper(val descriptor: ClassInfo) : TypeHolder {

    override fun equals(other: Any?): Boolean {
        // A non-`TypeWrapper` yields null, which never equals the non-null descriptor.
        val that = other.let { it as? TypeWrapper }?.descriptor
        return descriptor == that
    }

    override val type: TypeDescriptor
        get() = descriptor.defaultType

    override fun hashCode(): Int = descriptor.hashCode()

    override fun toString(): String = "Class{${descriptor.defaultType}}"
}
