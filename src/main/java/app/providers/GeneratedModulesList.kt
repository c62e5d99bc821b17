package app.providers

import expo.bridge.ModulesProvider
import expo.modules.haptics.HapticsModule

/** The Expo modules that the app links, loaded by name at the start. */
class GeneratedModulesList : ModulesProvider {
    override fun getServices(): List<Any> = emptyList()

    override fun getModulesMap(): Map<Class<*>, String?> = mapOf(HapticsModule::class.java to null)
}
