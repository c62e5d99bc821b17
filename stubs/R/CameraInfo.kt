// Stand-in for CameraX's camera info (renamed): the lifecycle owner it belongs to.
package R

class CameraInfoOwner(@JvmField val registry: androidx.lifecycle.Lifecycle)

class CameraInfo(@JvmField val owner: CameraInfoOwner)
