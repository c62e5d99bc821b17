// Stand-in for expo-av/expo-audio's lazy AudioManager lookup owner: the module whose context holder gives the React context.
package audio

import android.content.Context

interface ReactContextHolder {
    fun getReactContext(): Context?
}

class AudioModuleOwner(@JvmField val contextHolder: ReactContextHolder)

class AudioServiceProvider(@JvmField val owner: AudioModuleOwner)
