/*
 * Stored composable body that calls visibility again with the enabled flag, modifier, enter and
 * exit specs, label and content it holds, each time the runtime calls it with a composer.
 */
package app.tasks

import kotlin.jvm.internal.Lambda
import lambdas.ComposableBlock
import modifier.UiModifier
import runtime.ChangeFlags
import runtime.ComposeHost

class ChangeSizeSimpleLambda(
    val enabled: Boolean,
    val alignment: UiModifier,
    val enter: EnterSpec,
    val exit: ExitSpec,
    val label: String?,
    val size: ComposableBlock,
    val changed: Int,
) : Lambda<Unit>(2), Function2<ComposeHost, Int, Unit> {
    override fun invoke(composer: ComposeHost, changedValue: Int) {
        // The lowest bit of the captured flags is set before the update.
        val updated = ChangeFlags.update(changed or 1)
        VisibilityComposables.visibility(enabled, alignment, enter, exit, label, size, composer, updated)
    }
}
