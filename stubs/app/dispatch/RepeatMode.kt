// Stand-in for Compose animation's RepeatMode.
package app.dispatch

enum class RepeatMode { Restart, Reverse }
