/*
 * Holds four providers and two lazy values built by CacheLazy: tag 0 gives the session provider
 * and tag 1 gives a map from KeyValue to ResultKey, which resolveKeys reads.
 */
package app.cache

import app.camera.CameraConfig
import app.camera.CameraSettings
import app.concurrent.Lazy2
import app.config.KeyValue
import app.config.keys.ResultKey
import app.text.CameraGraphSessionProvider

class CacheHolder(
    @JvmField val cacheProvider: ValueProvider,
    @JvmField val settings: CameraConfig,
    @JvmField val configProvider: CameraSettings,
    @JvmField val mapProvider: ValueProvider,
) {
    @JvmField val cache: Lazy<*> = Lazy2.create(CacheLazy(0, this))
    @JvmField val keyMap: Lazy<*> = Lazy2.create(CacheLazy(1, this))

    fun getCache(): CameraGraphSessionProvider = cache.value as CameraGraphSessionProvider

    /**
     * Keys absent from the map are skipped, and each hit is added as a new ResultKey in input
     * order; an element that is not a KeyValue throws ClassCastException.
     */
    fun resolveKeys(list: List<*>): LinkedHashSet<ResultKey> {
        val linkedHashSet = LinkedHashSet<ResultKey>()
        list.forEach { key ->
            ((keyMap.value as Map<*, *>)[key as KeyValue] as ResultKey?)?.let { linkedHashSet.add(ResultKey(it.value)) }
        }
        return linkedHashSet
    }
}
