// Stand-in for a remembered Compose content builder and the target it emits into: emitting draws nothing.
package builders

import runtime.UiComposer

interface BuildTarget

class ContentBuilder {
    @JvmField val entries = ArrayList<Any?>()

    fun emit(target: BuildTarget, composer: UiComposer, changed: Int) {}
}
