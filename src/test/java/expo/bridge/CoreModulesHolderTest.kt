/*
 * Checks that the first read of CoreModulesHolder.coreModules loads the generated modules list as
 * the ModulesProvider, and that its map contains the haptics module class.
 */
package expo.bridge

import app.providers.GeneratedModulesList
import expo.modules.haptics.HapticsModule
import org.junit.Assert.assertTrue
import org.junit.Test

class CoreModulesHolderTest {
    @Test
    fun theRegistryLoadsTheGeneratedModuleListOnFirstUse() {
        val provider = CoreModulesHolder.coreModules.getValue() as ModulesProvider
        assertTrue(provider is GeneratedModulesList)
        assertTrue(provider.modulesMap.containsKey(HapticsModule::class.java))
    }
}
