// Stand-in for a library's receiver target that refreshes on a broadcast.
package jobs

interface Refresher {
    fun refresh()
}

interface TaskJob {
    fun onCompletion(handler: (Throwable?) -> Unit): Any?
}

interface DeferredTask : TaskJob
