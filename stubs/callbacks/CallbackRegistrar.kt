// Stand-in for a pool's resetter: clears an item before reuse.
package callbacks

interface CallbackRegistrar {
    fun reset(item: Any)
}
