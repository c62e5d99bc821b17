// Stand-in for a supplier of results (a source that maps a key to a result).
package suppliers

class SuppliedResult(@JvmField val value: Any?)

interface ResultSource {
    fun resultFor(key: Any?): SuppliedResult
}

interface ResultSupplier {
    fun apply(): SuppliedResult
    fun accepts(candidate: selection.SelectionCandidate): Boolean
}
