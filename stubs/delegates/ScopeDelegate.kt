// Stand-in for Compose's draw context delegate of a scope.
package delegates

class ScopeDelegate(@JvmField val kind: Int, @JvmField val owner: Any?)
