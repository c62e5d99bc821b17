// Stand-in for kotlin-reflect's GivenFunctionsMemberScope: computes the members of its owner class.
package members

import scopes.ScopeContext
import sources.SourceClass

abstract class MemberListProvider(@JvmField val scope: ScopeContext, @JvmField val owner: SourceClass) {
    abstract fun computeMembers(): List<*>
}
