// Stand-in for Media3's Format.
package format

class TrackFormat(@JvmField val sampleMimeType: String?)
