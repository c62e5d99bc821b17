// Stand-in for CameraX's ImageProxy.PlaneProxy (renamed).
package L2

import java.nio.ByteBuffer

interface D_2 {
    fun a(): ByteBuffer

    fun o(): Int

    fun I(): Int
}
