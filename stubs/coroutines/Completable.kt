// Stand-in for kotlinx.coroutines' CompletableDeferred.complete.
package coroutines

interface Completable {
    fun complete(value: Any?): Boolean
}
