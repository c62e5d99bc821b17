// Stand-in for Jetpack Compose's Composer as composable lambdas see it: groups are no-ops and content always runs.
package runtime

interface ComposeScope

open class ComposeScopeImpl : ComposeScope {
    /**
     * Always true and ignores both arguments, while Compose's shouldExecute lets unchanged content
     * skip.
     */
    fun shouldRun(parametersChanged: Int, flag: Boolean): Boolean = true

    fun skipRemaining() {}

    fun beginGroup(key: Int) {}

    fun endGroup(flag: Boolean) {}
}

interface FloatState {
    fun floatValue(): Float
}

interface IntState {
    fun intValue(): Int
}

class ValueHolder(private var value: Any?) {
    fun current(): Any? = value

    fun getValue(): Any? = value

    fun set(value: Any?) {
        this.value = value
    }
}

class FloatPhase {
    var value = 0f

    fun set(value: Float) {
        this.value = value
    }
}
