// Stand-in for Compose runtime's ComposableLambda: the renamed invoke overloads the callers use.
package composables

import runtime.UiComposer

interface ContentLambda {
    fun invoke(composer: UiComposer, changed: Int): Any?

    fun render(scope: Any?, composer: UiComposer, changed: Int): Any?

    fun renderWithExtra(extra: Any?, scope: Any?, composer: UiComposer, changed: Int): Any?
}
