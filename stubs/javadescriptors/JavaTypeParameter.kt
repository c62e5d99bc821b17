// Stand-in for kotlin-reflect's Java type parameter: its declared upper bounds.
package javadescriptors

import descriptors.TypeParameter

interface JavaTypeParameter : TypeParameter {
    val upperBounds: List<*>
}
