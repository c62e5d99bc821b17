/*
 * Computes the lazy values of a CacheHolder, chosen by tag: 0 returns the holder's session
 * provider, and any other tag builds a read-only map from mapProvider's values to ResultKeys
 * looked up in the session's config registry.
 */
package app.cache

import app.collections.MapOps
import app.config.KeyValue
import app.config.keys.ConfigKey
import app.config.keys.ConfigValue
import app.config.keys.ResultKey
import app.text.CameraGraphSessionProvider
import app.ui.compose.ActionCallback

class CacheLazy(@JvmField val tag: Int, @JvmField val holder: CacheHolder) : ActionCallback {
    override fun invoke(): Any? {
        return when (tag) {
            0 -> holder.cacheProvider.get() as CameraGraphSessionProvider
            else -> {
                val map = LinkedHashMap<Any?, Any?>()
                val y = holder
                for ((rawKey, rawValue) in y.mapProvider.get() as Map<*, *>) {
                    val key = rawKey as ConfigKey
                    val value = rawValue as KeyValue
                    // Calling getCache forces the holder's tag-0 lazy, and a ConfigKey with no
                    // registry entry is dropped, so the result can be smaller than mapProvider's
                    // map.
                    val registry = y.getCache().configRegistry
                    val entry = registry.entries[key] as ConfigValue?
                    if (entry != null) {
                        map[value] = ResultKey(entry.value)
                    }
                }
                MapOps.toReadOnlyMap(map)
            }
        }
    }
}
