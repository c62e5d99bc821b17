// Stand-in for kotlin-reflect's DescriptorRendererOptionsImpl as its copy sees it (state, update; the lock is RendererOptions') and its result wrapper.
package app.options

open class ReflectiveTarget : renderer.RendererOptions() {
    private var state: Any? = null

    fun current(): Any? = state

    fun update(state: Any?) {
        this.state = state
    }
}

class ResultWrapper(@JvmField val target: Any?) {
    companion object {
        @JvmField
        val DEFAULT = ResultWrapper(null)
    }
}
