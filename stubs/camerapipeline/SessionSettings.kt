// Stand-in for CameraX's session config: capture config callbacks, session callbacks, deferrable surfaces.
package camerapipeline

open class DeferrableSurface

class CaptureConfig {
    @JvmField val callbacks: Any? = ArrayList<Any?>()
}

open class BaseSessionSettings {
    @JvmField val captureConfig = CaptureConfig()
    @JvmField val sessionCallbacks: MutableList<Any?> = ArrayList()
}

class SessionSettings : BaseSessionSettings()
