// Stand-in for a holder of a resolved list, its item, and an Expo module holder with its proxy reference.
package app.core

import app.results.ResolvedList
import java.lang.ref.Reference

open class ResolvedListOwner {
    @JvmField
    var resolvedList: ResolvedList? = null
}

class ResolvedItem(@JvmField val owner: ResolvedListOwner)

class ModuleContextRef(@JvmField val proxyReference: Reference<*>?)

open class ModuleHolder(private val context: ModuleContextRef) {
    fun context(): ModuleContextRef = context
}
