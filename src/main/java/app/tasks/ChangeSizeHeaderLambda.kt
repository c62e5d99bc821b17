/*
 * Stored composable body that calls visibilityInScope again with the modifier, enter and exit
 * specs, label and content it holds, each time the runtime calls it with a composer.
 */
package app.tasks

import kotlin.jvm.internal.Lambda
import lambdas.ComposableBlock
import modifier.UiModifier
import runtime.ChangeFlags
import runtime.ComposeHost

class ChangeSizeHeaderLambda(
    val alignment: UiModifier,
    val enter: EnterSpec,
    val exit: ExitSpec,
    val label: String?,
    val size: ComposableBlock,
    changed: Int,
) : Lambda<Unit>(2), Function2<ComposeHost, Int, Unit> {
    override fun invoke(composer: ComposeHost, changedValue: Int) {
        // The flags passed on come from a constant run through ChangeFlags.update, not from any
        // captured value.
        val updated = ChangeFlags.update(1600519)
        VisibilityComposables.visibilityInScope(alignment, enter, exit, label, size, composer, updated)
    }
}
