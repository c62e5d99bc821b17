// Stand-in for kotlin-reflect's ValueParameterDescriptorImpl.
package Vd

/**
 * Only stores its arguments; no descriptor methods.
 */
class Q_2(
    @JvmField val containingDeclaration: Any?, @JvmField val original: Any?, @JvmField val index: Int,
    @JvmField val annotations: Td.h_2, @JvmField val name: re.e_2, @JvmField val type: Any?,
    @JvmField val declaresDefaultValue: Boolean, @JvmField val isCrossinline: Boolean, @JvmField val isNoinline: Boolean,
    @JvmField val varargElementType: Any?, @JvmField val source: Any?
)
