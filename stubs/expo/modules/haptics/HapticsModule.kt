// Stand-in for expo-haptics' module: performs a haptic of a given type on the current activity's window, and plays the selection pattern on the vibrator.
package expo.modules.haptics

import android.os.VibrationEffect
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import app.haptics.HapticTypeMap
import app.haptics2.HapticPatterns
import app.haptics2.HapticsException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class HapticsModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("ExpoHaptics")

        AsyncFunction("selectionAsync") {
            val pattern = HapticPatterns.defaultPattern
            appContext.reactContext().getSystemService(Vibrator::class.java)!!
                .vibrate(VibrationEffect.createWaveform(pattern.timings, pattern.amplitudes, -1))
        }

        AsyncFunction("performAndroidHapticsAsync") { name: String ->
            val type = HapticType.entries.firstOrNull { it.value == name }
                ?: throw HapticsException("'$name' is not a haptic type", 1)
            val constant = when (HapticTypeMap.`$SwitchMap$expo$modules$haptics$HapticType`[type.ordinal]) {
                1 -> HapticFeedbackConstants.CLOCK_TICK
                2 -> HapticFeedbackConstants.CONTEXT_CLICK
                3 -> HapticFeedbackConstants.KEYBOARD_TAP
                4 -> HapticFeedbackConstants.LONG_PRESS
                else -> HapticFeedbackConstants.VIRTUAL_KEY
            }
            val activity = appContext.currentActivity
                ?: throw HapticsException("No activity to perform a haptic on", 0)
            activity.window.decorView.performHapticFeedback(constant)
            Unit
        }
    }
}
