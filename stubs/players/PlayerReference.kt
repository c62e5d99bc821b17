// Stand-in for expo-video's weak player reference.
package players

import java.lang.ref.WeakReference

class PlayerReference(player: Any?) {
    @JvmField val reference = WeakReference(player)

    fun clear() {
        reference.clear()
    }
}
