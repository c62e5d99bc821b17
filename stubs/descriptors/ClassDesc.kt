// Stand-in for kotlin-reflect's class descriptor as the supertype walk sees it: its type constructor's supertypes and the declaration's original.
package descriptors

import types.TypeRef

interface DeclarationDescriptor {
    fun original(): Any?
}

class ClassTypeConstructor(@JvmField val supertypes: Collection<TypeRef>)

interface ClassDesc : DeclarationDescriptor {
    fun typeConstructor(): ClassTypeConstructor
}
