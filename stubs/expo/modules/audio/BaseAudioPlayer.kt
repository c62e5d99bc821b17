// Stand-in for expo-audio's BaseAudioPlayer: a shared object with its status update interval in ms (Z_2).
package expo.modules.audio

open class BaseAudioPlayer(@JvmField var Z_2: Number) : expo.modules.kotlin.sharedobjects.SharedObject()
