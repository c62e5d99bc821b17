// Stand-in for the merged value lambdas of Compose, picked by kind; not reached by a job.
package providers

class ValueProvider(@JvmField val kind: Int) : () -> Float {
    override fun invoke(): Float = throw UnsupportedOperationException()
}
