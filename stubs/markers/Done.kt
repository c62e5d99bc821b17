// Stand-in for kotlin.Unit under a renamed marker.
package markers

class Done private constructor() {
    companion object {
        @JvmField val INSTANCE = Done()
    }
}
