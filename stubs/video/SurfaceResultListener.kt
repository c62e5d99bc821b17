// Stand-in for CameraX's merged surface result listeners, picked by kind; not reached by a job.
package video

class SurfaceResultListener(@JvmField val kind: Int, @JvmField val owner: Any?)
