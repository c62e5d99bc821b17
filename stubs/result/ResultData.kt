// Stand-in for Compose foundation's pager scroll result: the last offset applied.
package result

open class ResultData {
    var value: Int = 0
        private set
    var settled: Boolean = false
        private set

    open fun update(value: Int, settled: Boolean) {
        this.value = value
        this.settled = settled
    }
}
