// Stand-in for kotlin-reflect's descriptor lookups: class requests and symbols, the lookup function, module info and scope owners.
package app.descriptors

import app.names.QualifiedClassId

class ClassRequest(@JvmField val classId: QualifiedClassId, @JvmField val typeParametersCount: List<*>?)

interface ClassSymbol

class ClassLookupFunction(@JvmField val owner: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}

class ModuleInfo

interface ScopeOwner
