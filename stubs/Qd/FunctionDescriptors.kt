// Stand-in for kotlin-reflect's FunctionClassDescriptor and the FunctionInvokeDescriptor built for it.
package Qd

interface c_2 {
    val r0: List<*>
        get() = emptyList<Any?>()

    fun C0(): Any? = null
}

class f_2(
    @JvmField val containingDeclaration: c_2,
    @JvmField val original: Any?,
    @JvmField val kind: Int,
    @JvmField val isSuspend: Boolean
) {
    @JvmField var D0: Boolean = false

    /**
     * Keeps none of its arguments, unlike kotlin-reflect's initialize.
     */
    fun w1(
        extensionReceiver: Any?, dispatchReceiver: Any?, contextReceivers: List<*>, typeParameters: List<*>,
        valueParameters: List<*>, returnType: Any?, modality: Sd.y_2, visibility: Any?
    ): f_2 = this
}
