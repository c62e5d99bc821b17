// Stand-in for Compose runtime's Composer and its changed-flags helper: groups are no-ops.
package runtime

interface ComposeHost

object ChangeFlags {
    @JvmStatic
    fun update(flags: Int): Int = flags
}
