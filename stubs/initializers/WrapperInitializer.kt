// Stand-in for the merged lazy initializers of the app's libraries; not reached by a job.
package initializers

class WrapperInitializer(@JvmField val owner: Any?) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}
