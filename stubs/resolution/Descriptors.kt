// Stand-in for kotlin-reflect's DescriptorUtils.getFqNameSafe.
package resolution

import descriptors.ClassDescriptor
import names.QualifiedName

object Descriptors {
    /**
     * Always throws here, while kotlin-reflect returns the descriptor's qualified name.
     */
    @JvmStatic
    fun qualifiedNameOf(descriptor: ClassDescriptor): QualifiedName? = throw UnsupportedOperationException()
}
