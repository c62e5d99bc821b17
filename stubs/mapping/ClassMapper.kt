// Stand-in for kotlin-reflect's Java-to-Kotlin class mapping.
package mapping

import descriptors.ClassDesc

interface ClassMapper {
    fun map(desc: ClassDesc): ClassDesc?
}
