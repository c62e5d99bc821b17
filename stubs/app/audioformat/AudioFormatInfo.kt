// Stand-in for CameraX's AudioSettings (channel count, sample rate, source format).
package app.audioformat

class AudioFormatInfo(@JvmField val channelCount: Int, @JvmField val sampleRate: Int, @JvmField val sourceFormat: Int)
