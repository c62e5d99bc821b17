// Stand-in for Expo UI's property keys: opaque keys.
package props

object PropertyKeys {
    @JvmField
    val keys: Array<Any> = Array(2) { Any() }
}
