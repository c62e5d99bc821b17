// Stand-in for expo-video's VideoManager registry: weak references to the players that are alive.
package players

object PlayerManager {
    @JvmField val activePlayers: MutableList<Any> = ArrayList()
}
