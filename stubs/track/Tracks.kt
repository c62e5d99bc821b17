// Stand-in for Media3's TrackOutput, its sample queue and the discarding output.
package track

interface TrackOutput

open class SampleQueue : TrackOutput

class DiscardingTrackOutput : TrackOutput
