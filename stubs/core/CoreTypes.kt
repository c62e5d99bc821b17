// Stand-in for CameraX's capture options and a queued event.
package core

class CaptureOptions

open class Event
