// Stand-in for Compose animation's AnimatedVisibility and Crossfade: content runs once when shown, nothing is animated.
package app.tasks

import animationcore.FiniteSpec
import animationcore.Transition
import lambdas.ComposableBlock
import modifier.UiModifier
import runtime.ComposeHost

interface EnterSpec

interface ExitSpec

object VisibilityComposables {
    fun visibility(visible: Boolean, modifier: UiModifier, enter: EnterSpec, exit: ExitSpec, label: String?, content: ComposableBlock, composer: ComposeHost, changed: Int) {
        // The modifier is never applied, unlike AnimatedVisibility, which puts it on its layout.
        if (visible) content.invoke(null, composer, 0)
    }

    fun visibilityWithDefaults(visible: Boolean, modifier: UiModifier, enter: EnterSpec, exit: ExitSpec, label: String?, content: ComposableBlock, composer: ComposeHost, changed: Int, defaults: Int) {
        if (visible) content.invoke(null, composer, 0)
    }

    fun visibilityInScope(modifier: UiModifier, enter: EnterSpec, exit: ExitSpec, label: String?, content: ComposableBlock, composer: ComposeHost, changed: Int) {
        content.invoke(null, composer, 0)
    }

    fun enterExitContent(transition: Transition, visible: Function1<Any?, Any?>, modifier: UiModifier, enter: EnterSpec, exit: ExitSpec, content: ComposableBlock, composer: ComposeHost, changed: Int) {
        if (visible.invoke(transition.targetState.value) == true) content.invoke(null, composer, 0)
    }

    fun crossfade(target: Any?, modifier: UiModifier, animationSpec: FiniteSpec, label: String?, content: ComposableBlock, composer: ComposeHost, changed: Int, defaults: Int) {
        // Only the target is composed; Compose's Crossfade also keeps the outgoing content while
        // it fades.
        content.invoke(target, composer, 0)
    }
}
