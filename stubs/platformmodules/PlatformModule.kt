// Stand-in for React Native's platform module that collects platform providers.
package platformmodules

class PlatformModule {
    @JvmField var providers: ArrayList<Any?> = ArrayList()
}
