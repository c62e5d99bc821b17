// Stand-in for Kotlin's CoroutineContext, its Element, CombinedContext (element first, then the rest), EmptyCoroutineContext and ContinuationInterceptor.
package context

interface ExecutionContext {
    fun lookup(key: Any): ContextElement?

    fun without(key: Any): ExecutionContext
}

interface ContextElement : ExecutionContext {
    fun getKey(): Any

    override fun lookup(key: Any): ContextElement? = if (getKey() == key) this else null

    override fun without(key: Any): ExecutionContext = if (getKey() == key) EmptyContext.INSTANCE else this
}

interface ContextInterceptor : ContextElement {
    override fun getKey(): Any = InterceptorKey.INSTANCE
}

class InterceptorKey private constructor() {
    companion object {
        @JvmField
        val INSTANCE = InterceptorKey()
    }
}

class EmptyContext private constructor() : ExecutionContext {
    override fun lookup(key: Any): ContextElement? = null

    override fun without(key: Any): ExecutionContext = this

    override fun toString() = "EmptyContext"

    companion object {
        @JvmField
        val INSTANCE = EmptyContext()
    }
}

class CombinedContext(@JvmField val element: ContextElement, @JvmField val left: ExecutionContext) : ExecutionContext {
    override fun lookup(key: Any): ContextElement? = element.lookup(key) ?: left.lookup(key)

    override fun without(key: Any): ExecutionContext {
        if (element.lookup(key) != null) return left
        val newLeft = left.without(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext.INSTANCE -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Compares element and left in order, unlike Kotlin's CombinedContext, which counts two
     * contexts holding the same elements in any order as equal.
     */
    override fun equals(other: Any?) = other is CombinedContext && element == other.element && left == other.left

    override fun hashCode() = element.hashCode() * 31 + left.hashCode()

    override fun toString() = "[$element, $left]"
}
