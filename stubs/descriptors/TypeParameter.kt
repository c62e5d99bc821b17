// Stand-in for kotlin-reflect's type parameter marker.
package descriptors

interface TypeParameter
