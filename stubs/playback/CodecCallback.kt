// Stand-in for Media3's loudness-controller reference that a codec adapter keeps (the first commit's holder type).
package playback

typealias CodecCallback = holders.ValueHolder
