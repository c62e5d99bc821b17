// Stand-in for Glide's FactoryPools: factory, resetter, poolable and its verifier.
package factorypools

interface Factory {
    fun create(): Any?
}

interface Resetter {
    fun reset(o: Any?)
}

/**
 * Here this is only a flag with no check, whereas Glide's StateVerifier throws once a released
 * object is used.
 */
class StateVerifier {
    @JvmField var isReleased = false
}

interface Poolable {
    fun getVerifier(): StateVerifier
}
