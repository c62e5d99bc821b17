// Stand-in for a member-scope computation block.
package app.scopes

class ScopeBlock(@JvmField val kind: Int, @JvmField val owner: Any?)
