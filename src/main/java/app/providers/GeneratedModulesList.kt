/*
 * Tells the Expo module host which services and native module classes the app uses; the host reads
 * both lists through the two ModulesProvider overrides.
 */
package app.providers

import app.callbacks.MultiplexCallback
import app.filesystem.FileSystemModule
import app.rn.EventEmitter
import app.rn.LifecycleListeners
import expo.modules.application.ApplicationModule
import expo.modules.audio.AudioModule
import expo.modules.camera.CameraViewModule
import expo.modules.font.FontUtilsModule
import expo.bridge.ModulesProvider
import expo.modules.haptics.HapticsModule
import expo.modules.imagepicker.ImagePickerModule
import expo.modules.image.ExpoImageModule
import expo.modules.splashscreen.SplashScreenModule
import expo.modules.ui.ExpoUIModule
import expo.modules.video.VideoModule

/** The Expo modules that the app links, loaded by name at the start, and the services that they use. */
class GeneratedModulesList : ModulesProvider {
    /**
     * Every call creates new service instances, including whatever Xa.e_2 returns when given null
     * and a lambda that wraps its argument in a MultiplexCallback with 0. Callers that need shared
     * services must therefore keep one returned list.
     */
    override fun getServices(): List<Any> = listOf(EventEmitter(), LifecycleListeners(), Xa.e_2(null) { MultiplexCallback(0, it) })

    /**
     * Each module class is a key mapped to null, and mapOf keeps this listing order when the map
     * is iterated.
     */
    override fun getModulesMap(): Map<Class<*>, String?> = mapOf(HapticsModule::class.java to null, VideoModule::class.java to null,
        ExpoImageModule::class.java to null, FileSystemModule::class.java to null,
        ApplicationModule::class.java to null,
        ImagePickerModule::class.java to null, ExpoUIModule::class.java to null,
        SplashScreenModule::class.java to null,
        AudioModule::class.java to null, CameraViewModule::class.java to null,
        FontUtilsModule::class.java to null)
}
