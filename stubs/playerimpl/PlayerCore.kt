// Stand-in for Media3's ExoPlayerImpl: takes a source info update.
package playerimpl

import sources.SourceInfo

interface PlayerCore {
    fun onSourceInfo(info: SourceInfo)
}
