// Stand-in for CameraX's in-memory capture request handed to the image processor.
package imaging

import processing.ImageProcessor
import java.util.concurrent.Callable

class CaptureTask(private val processor: ImageProcessor, private val quality: Int, private val rotation: Int, private val kind: Int) : Callable<Any?> {
    override fun call(): Any? = processor.process(quality, rotation)
}
