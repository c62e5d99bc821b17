// Stand-in for Fresco's animated drawable backend provider of a factory.
package animation

class BackendProvider(@JvmField val factory: Any?)
