// Stand-in for CameraX's Camera2 camera info: the camera's characteristics.
package camerainfo

class CameraInfoHolder(@JvmField val characteristics: Any?)
