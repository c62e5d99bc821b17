// Stand-in for a state holder; provide runs its content once (as CompositionLocalProvider does).
package state

interface StateHolder {
    fun provide(values: Array<Any?>, content: Function1<Any?, Any?>, composer: runtime.Composer, changed: Int) {
        content(composer)
    }
}
