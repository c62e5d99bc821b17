// Stand-in for a releasable resource.
package lifecycle

interface Releasable {
    fun release()
}
