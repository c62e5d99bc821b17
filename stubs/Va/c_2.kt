// Stand-in for expo-modules-autolinking's generated ExpoModulesPackageList: the app links no package with start hooks.
package Va

import expo.modules.core.interfaces.Package

object c_2 {
    @JvmStatic
    fun getPackageList(): List<Package> = emptyList()
}
