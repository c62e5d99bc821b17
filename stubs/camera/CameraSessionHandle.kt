// Stand-in for CameraX's camera session adapter: its owner, use case repository and pending keys.
package camera

open class CameraSessionHandle(@JvmField var owner: Any?, @JvmField val repository: Any?, @JvmField val pendingKeys: Any?) {
    fun detach() {}
}
