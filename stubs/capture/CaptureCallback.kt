// Stand-in for a CameraX capture callback holding its value.
package capture

class CaptureCallback(@JvmField val value: Any?)
