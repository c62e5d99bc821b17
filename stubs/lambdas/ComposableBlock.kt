// Stand-in for a Compose content lambda: composable content taking one argument.
package lambdas

import runtime.ComposeHost

fun interface ComposableBlock {
    fun invoke(argument: Any?, composer: ComposeHost, changed: Int)
}
