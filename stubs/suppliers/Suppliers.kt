// Stand-in for Guava's Suppliers.memoize: the wrapped supplier's value computed once.
package suppliers

import java.io.Serializable

interface ValueSupplier {
    fun get(): Any?
}

open class CachingSupplier(@JvmField val delegate: ValueSupplier) : ValueSupplier {
    private val value by lazy { delegate.get() }
    override fun get(): Any? = value
}

class SerializableCachingSupplier(delegate: ValueSupplier) : CachingSupplier(delegate), Serializable
