// Stand-in for Media3's Player.Commands, a metadata entry and a player link.
package app.player

class PlayerCommands(@JvmField val flags: Set<Int>) {
    fun contains(command: Int): Boolean = command in flags

    companion object {
        @JvmField
        val EMPTY = PlayerCommands(emptySet())
    }
}

interface MetadataEntry

class PlayerLink
