// Stand-in for CameraX's AudioEncoderConfig.Builder.
package app.builders

class ConfigBuilder(@JvmField val kind: Int) {
    @JvmField var profile = 0
    @JvmField var mimeType: String? = null
    @JvmField var timebase: Any? = null
    @JvmField var channelCount = 0
    @JvmField var sourceFormat = 0
    @JvmField var sampleRate = 0
    @JvmField var bitrate = 0

    /**
     * Returns the builder itself and checks no field, while CameraX's build returns an encoder
     * config and throws when a required property is unset.
     */
    fun build(): Any = this
}
