// Stand-in for CameraX camera2-pipe's camera state, characteristics and use case specs.
package app.camera

import android.hardware.camera2.CameraCharacteristics

interface CharacteristicsProvider

open class CharacteristicsCompat(private val values: Map<CameraCharacteristics.Key<*>, Any?>) : CharacteristicsProvider {
    fun get(key: CameraCharacteristics.Key<*>): Any? = values[key]
}

class CameraState(val characteristics: CharacteristicsProvider)

class UseCaseSpec(val config: UseCaseConfig)

class UseCaseConfig(val streamUseCase: Long)

class CameraRequest

class TorchState
