// Stand-in for Kotlin's Function0 under a renamed interface.
package app.cache

interface ActionCallback {
    operator fun invoke(): Any
}
