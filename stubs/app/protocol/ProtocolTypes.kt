// Stand-in for a library's two protocol keys.
package app.protocol

import app.keys.ModuleKey

object ProtocolTypes {
    @JvmField
    val primaryKey = ModuleKey("primary")

    @JvmField
    val secondaryKey = ModuleKey("secondary")
}
