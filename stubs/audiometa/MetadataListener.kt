// Stand-in for expo-audio's metadata listener.
package audiometa

import expo.modules.audio.Metadata

interface MetadataListener {
    fun onMetadata(metadata: Metadata)
}
