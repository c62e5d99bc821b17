// Stand-in for Media3's Player.Commands: a set of player command flags.
package fullscreen

import android.util.SparseBooleanArray

class PlaybackStateSet(@JvmField val flags: SparseBooleanArray) {
    fun contains(command: Int): Boolean = flags.get(command)

    companion object {
        @JvmField val EMPTY = PlaybackStateSet(SparseBooleanArray())
    }
}
