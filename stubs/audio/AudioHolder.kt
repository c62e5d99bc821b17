// Stand-in for the audio module's shared AudioManager (renamed).
package audio

import android.media.AudioManager

object AudioHolder {
    @JvmStatic
    var audioManager: AudioManager? = null
}
