// Stand-in for Media3's playback info update.
package sources

class SourceInfo
