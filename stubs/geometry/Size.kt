// Stand-in for Compose UI geometry's Size: width and height packed in a Long.
package geometry

data class Size(val packedValue: Long)
