// Stand-in for Compose foundation's MutatePriority: who drives a scroll.
package input

enum class InputSource { Default, UserInput, PreventUserInput }
