// Stand-in for Compose runtime's merged completion handlers, picked by kind; not reached by a job.
package material

class RecomposerCallback(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val cause: Throwable?) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?): Unit = throw UnsupportedOperationException()
}
