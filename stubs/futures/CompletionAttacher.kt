// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Resolver.
package futures

fun interface CompletionAttacher {
    fun subscribe(completion: Completion?): Any?
}
