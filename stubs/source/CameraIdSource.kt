// Stand-in for CameraPipe's camera-id flow collector (renamed): its running flag and job.
package source

import java.util.concurrent.atomic.AtomicBoolean

class CameraIdSource(@JvmField var job: kotlinx.coroutines.Job?) {
    @JvmField val collecting: Any = AtomicBoolean(job != null)
}
