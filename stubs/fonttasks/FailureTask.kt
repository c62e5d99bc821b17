// Stand-in for a font request failure runnable (callback, reason, kind).
package fonttasks

class FailureTask(@JvmField val callback: Any?, @JvmField val reason: Int, @JvmField val kind: Int) : Runnable {
    /**
     * Does nothing here, whereas AndroidX's failure runnable passes the reason to the callback's
     * onTypefaceRequestFailed.
     */
    override fun run() {}
}
