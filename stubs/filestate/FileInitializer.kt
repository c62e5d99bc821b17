// Stand-in for a merged lazy initializer of a file-backed holder; not reached by a job.
package filestate

class FileInitializer(@JvmField val owner: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}
