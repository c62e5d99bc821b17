// Stand-in for CameraX's DynamicRange.
package ranges

data class DynamicRangeSpec(val encoding: Int, val bitDepth: Int)
