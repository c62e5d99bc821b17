// Stand-in for Kotlin's Function0 under a renamed interface.
package functions

interface ActionCallback {
    fun invoke(): Any?
}
