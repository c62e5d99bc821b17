// Stand-in for Compose UI's Constraints: the packed constraint value.
package geometry

class Bounds(val value: Long)
