// Stand-in for a close helper: closes a non-null resource.
package util

import java.io.Closeable

object CloseUtils {
    @JvmStatic
    fun close(target: Closeable?) {
        target?.close()
    }
}
