/*
 * Stored composable body that calls crossfade again with the target, modifier, animation spec,
 * label and content it holds, each time the runtime calls it with a composer.
 */
package app.tasks

import animationcore.FiniteSpec
import kotlin.jvm.internal.Lambda
import lambdas.ComposableBlock
import modifier.UiModifier
import runtime.ChangeFlags
import runtime.ComposeHost

class ChangeSizeGroupLambda(
    val target: Any?,
    val alignment: UiModifier,
    val animationSpec: FiniteSpec,
    val label: String?,
    val size: ComposableBlock,
    val changed: Int,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<ComposeHost, Int, Unit> {
    override fun invoke(composer: ComposeHost, changedValue: Int) {
        // The lowest bit of the captured flags is set before ChangeFlags.update.
        val updated = ChangeFlags.update(changed or 1)
        VisibilityComposables.crossfade(target, alignment, animationSpec, label, size, composer, updated, changedFlags)
    }
}
