// Stand-in for a library's receiver target that acts on a broadcast (ExoPlayer's becoming-noisy listener).
package jobs

interface Refresher {
    fun refresh()
}

interface TaskJob {
    fun onCompletion(handler: (Throwable?) -> Unit): Any?
}

interface DeferredTask : TaskJob
