/*
 * Stored composable body that, each time the runtime calls it with a composer, calls
 * visibilityWithDefaults again with the enabled flag, modifier, enter and exit specs, label and
 * content it holds.
 */
package app.tasks

import kotlin.jvm.internal.Lambda
import lambdas.ComposableBlock
import modifier.UiModifier
import runtime.ChangeFlags
import runtime.ComposeHost

class ChangeSizeBoxLambda(
    val enabled: Boolean,
    val alignment: UiModifier,
    val enter: EnterSpec,
    val exit: ExitSpec,
    val label: String?,
    val size: ComposableBlock,
    val changed: Int,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<ComposeHost, Int, Unit> {
    override fun invoke(composer: ComposeHost, changedValue: Int) {
        // The captured flags get their lowest bit set before they pass through ChangeFlags.update.
        val updated = ChangeFlags.update(changed or 1)
        VisibilityComposables.visibilityWithDefaults(enabled, alignment, enter, exit, label, size, composer, updated, changedFlags)
    }
}
