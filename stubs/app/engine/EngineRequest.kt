// Stand-in for Glide's engine job request: the key it resolves to.
package app.engine

class EngineRequest(@JvmField val key: Any?)
