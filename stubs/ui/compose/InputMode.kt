// Stand-in for Jetpack Compose's MutatePriority.
package ui.compose

enum class InputMode {
    Default,
    UserInput,
}
