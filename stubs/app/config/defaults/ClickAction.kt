// Stand-in for Kotlin's Function0 as the UI kit's click actions implement it.
package app.config.defaults

fun interface ClickAction {
    fun invoke(): Any?
}
