// Stand-in for Expo's app context holder and its wrapper.
package holders

class AppContextWrapper(@JvmField val appContext: Any?)

interface ContextHolderImpl {
    fun getAppContext(): Any?
}
