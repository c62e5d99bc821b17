// Stand-in for Kotlin's Function0 under the renamed name that lazy initializers implement.
package app.ui.compose

interface ActionCallback : app.actions.ActionCallback
