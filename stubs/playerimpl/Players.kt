// Stand-in for Media3's player internals: a releasable entry, the current tracks and a bundled group list.
package playerimpl


interface Releasable {
    fun release()
}

class ReleasableEntry(@JvmField val resource: Releasable)

class Tracks(@JvmField val groups: List<*>)

interface TracksHolder {
    fun currentTracks(): Tracks
}

class GroupList(@JvmField val groups: List<*>) {
    companion object {
        const val GROUPS_KEY = "groups"
    }
}
