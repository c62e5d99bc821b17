// Stand-in for Expo UI's two-argument async view function body.
package callbacks

fun interface PairHandler {
    suspend fun handle(first: Any?, second: Any?): Any?
}
