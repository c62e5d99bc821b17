// Stand-in for a renamed cancellation handler: ends a session request.
package cancel

class CancelHandler(@JvmField val kind: Int, @JvmField val request: Any?, @JvmField val node: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?): Unit = throw UnsupportedOperationException()
}
