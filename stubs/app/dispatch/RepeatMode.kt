// Stand-in for Compose animation's RepeatMode: the enum is PlayMode, under the name the Kotlin files use.
package app.dispatch

typealias RepeatMode = PlayMode
