// Stand-in for Compose foundation's MutatePriority and MutatorMutex.
package app.ui.compose

enum class MutatePriority { Default, UserInput, PreventUserInput }

class MutatorMutex
