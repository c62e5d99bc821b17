// Stand-in for React Native's ReactInstanceManager (renamed m and fields): executor factory, bundle loader, creation thread, pending setup and locks.
package y7

class m(@JvmField val d: Any?, @JvmField val e: Any?) {
    @JvmField
    var c: Thread? = null

    /** The context setup asked for while a creation thread is recorded. */
    @JvmField
    var pending: Any? = null

    @JvmField
    val a_3 = Any()

    @JvmField
    val j = Any()

    companion object {
        @JvmField
        val s = "ReactInstanceManager"
    }
}
