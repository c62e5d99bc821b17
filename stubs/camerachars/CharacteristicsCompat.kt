// Stand-in for CameraX's CameraCharacteristicsCompat: reads a key of the camera's characteristics.
package camerachars

import android.hardware.camera2.CameraCharacteristics

open class CharacteristicsCompat(@JvmField val characteristics: CameraCharacteristics?) {
    open fun get(key: CameraCharacteristics.Key<*>): Any? = characteristics?.get(key)
}
