// Stand-in for CameraX's SurfaceRequest transformation info listener (kind, processor, request).
package actions

class InfoCallback(@JvmField val kind: Int, @JvmField val processor: Any?, @JvmField val request: Any?)
