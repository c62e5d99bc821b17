// Stand-in for Media3's audio output: its AudioTrack, the silence processor and the stream event callback.
package audiooutput

import android.media.AudioTrack
import processing.AudioProcessor

class AudioOutput(@JvmField val audioTrack: AudioTrack)

class SilenceProcessor : AudioProcessor

class StreamEventCallback(@JvmField val owner: Any?) : AudioTrack.StreamEventCallback()
