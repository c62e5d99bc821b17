// Stand-in for Compose runtime-saveable's Saver interface.
package saving

interface ValueSaver {
    fun save(scope: SaveScope, value: Any?): Any?
    fun restore(value: Any): Any?
}
