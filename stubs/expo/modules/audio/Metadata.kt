// Stand-in for expo-audio's stream metadata.
package expo.modules.audio

class Metadata(@JvmField val values: Map<String, Any?>)
