// Stand-in for Fresco's CloseableReference.
package references

class SharedReference(@JvmField val value: Any?)
