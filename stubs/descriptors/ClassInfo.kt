// Stand-in for kotlin-reflect's ClassDescriptor: its default type.
package descriptors

import typesys.TypeDescriptor

interface ClassInfo {
    val defaultType: TypeDescriptor
}
