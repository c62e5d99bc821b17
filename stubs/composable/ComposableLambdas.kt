// Stand-in for Compose runtime's rememberComposableLambda: the lambda itself is the composable.
package composable

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, lambda: Any, composer: Any?): Any = lambda
}
