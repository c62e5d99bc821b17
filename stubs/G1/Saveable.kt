// Stand-in for Compose runtime-saveable's SaveableHolder (c_2), SaveableStateRegistry (g_2, b = canBeSaved) and Saver (k_2): registering counts registrations.
package G1

interface g_2 {
    fun b(value: Any): Boolean
}

interface k_2

class c_2 {
    @JvmField
    var y: g_2? = null

    @JvmField
    var X: String? = null

    @JvmField
    var x: k_2? = null

    @JvmField
    var Y: Any? = null

    @JvmField
    var Z: Array<Any?>? = null

    @JvmField
    var m0: Any? = null

    var registrations = 0

    /**
     * Only counts calls, where Compose's SaveableHolder registers a value provider with its
     * registry here.
     */
    fun a() {
        registrations++
    }
}
