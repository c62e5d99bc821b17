// Stand-in for React Native's ReactHost holder (dev support preferences).
package react

class PrefsRepository(private val reactHost: Any?) {
    fun getReactHost(): Any? = reactHost
}
