// Stand-in for expo-video's VideoManager registry: the players that are alive.
package players

object PlayerManager {
    @JvmField val activePlayers: MutableList<Any> = ArrayList()
}
