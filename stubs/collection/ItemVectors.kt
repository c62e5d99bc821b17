// Stand-in for Compose runtime's MutableVector as a layout node's children hold it.
package collection

class ItemVector(@JvmField val size: Int)

class VectorHolder(@JvmField val content: Any?)
