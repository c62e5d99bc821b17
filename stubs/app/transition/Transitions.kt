// Stand-in for AndroidX fragment's DefaultSpecialEffectsController transition effect and its operation.
package app.transition

class TransitionEffect(@JvmField val effectInfo: EffectInfo) {
    class EffectInfo(@JvmField val operation: Any?)
}

open class TransitionOperation {
    @JvmField val completed = ArrayList<TransitionEffect>()

    open fun completeEffect(effect: TransitionEffect) {
        completed.add(effect)
    }
}
