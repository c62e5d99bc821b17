// Stand-in for Fresco's CloseableReference.
package app.refs

class SharedRef(@JvmField val value: Any?)
