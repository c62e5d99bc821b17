// Stand-in for Compose UI's semantics invalidation signal: a state written to invalidate.
package semantics

class InvalidationTrigger(@JvmField val signal: app.runtime.MutableState)
