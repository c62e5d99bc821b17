// Stand-in for a navigation library's route commands: push or replace a path, with an optional transform.
package text

interface RouteCommandTransform

interface RouteCommand

data class PushCommand(val path: String, val transform: RouteCommandTransform?) : RouteCommand

data class ReplaceCommand(val path: String, val transform: RouteCommandTransform?) : RouteCommand

data class RouteState(val command: RouteCommand?)
