/*
 * Stored composable body that calls enterExitContent again with the transition, visibility
 * predicate, modifier, specs and content it holds, each time the runtime calls it with a composer.
 */
package app.tasks

import animationcore.Transition
import kotlin.jvm.internal.Lambda
import lambdas.ComposableBlock
import modifier.UiModifier
import runtime.ChangeFlags
import runtime.ComposeHost

class ChangeSizeTransitionLambda(
    val state: Transition,
    val function: Function1<Any?, Any?>,
    val alignment: UiModifier,
    val enter: EnterSpec,
    val exit: ExitSpec,
    val size: ComposableBlock,
    val changed: Int,
) : Lambda<Unit>(2), Function2<ComposeHost, Int, Unit> {
    override fun invoke(composer: ComposeHost, changedValue: Int) {
        // The lowest bit of the captured flags is set before the update.
        val updated = ChangeFlags.update(changed or 1)
        VisibilityComposables.enterExitContent(state, function, alignment, enter, exit, size, composer, updated)
    }
}
