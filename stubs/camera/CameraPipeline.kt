// Stand-in for CameraX's capture pipeline state: the handle of the image processor when it is ready.
package camera

class CameraPipeline(@JvmField val handle: Handle?) {
    class Handle(@JvmField val processor: Any?)
}
