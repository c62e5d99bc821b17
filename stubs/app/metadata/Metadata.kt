// Stand-in for Media3 muxer metadata entries: frame sink, tag, time info, attribute and track metadata.
package app.metadata

import app.player.MetadataEntry

class FrameSink(@JvmField val kind: Int) : MetadataEntry

class MetadataTag : MetadataEntry

class TimeInfo(@JvmField val creationTimestampSeconds: Long, @JvmField val modificationTimestampSeconds: Long) : MetadataEntry

class MetadataAttribute : MetadataEntry

class TrackMetadata
