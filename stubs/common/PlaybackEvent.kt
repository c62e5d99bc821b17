// Stand-in for an analytics playback event.
package common

class PlaybackEvent
