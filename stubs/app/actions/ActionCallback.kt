// Stand-in for Kotlin's Function0 under the renamed name that the module provider implements.
package app.actions

interface ActionCallback {
    operator fun invoke(): Any?
}
