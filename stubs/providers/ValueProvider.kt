// Stand-in for the merged value lambdas of Compose, picked by kind; not reached by a job.
package providers

class ValueProvider(@JvmField val kind: Int) : () -> Float {
    @JvmField var owner: Any? = null

    constructor(kind: Int, owner: Any?) : this(kind) {
        this.owner = owner
    }

    override fun invoke(): Float = throw UnsupportedOperationException()
}
