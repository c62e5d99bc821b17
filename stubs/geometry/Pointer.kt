// Stand-in for Compose UI's PointerInputChange: the pointer's position.
package geometry

class Pointer(@JvmField val position: Long)
