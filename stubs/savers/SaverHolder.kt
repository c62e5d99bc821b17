// Stand-in for Compose runtime-saveable's autoSaver: restore gives the saved value back.
package savers

object SaverHolder {
    class Saver(@JvmField val restore: (Any?) -> Any?)

    @JvmField val saver = Saver { it }
}
