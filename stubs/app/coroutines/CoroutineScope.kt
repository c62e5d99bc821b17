// Stand-in for camera-pipe's use-case coroutine scope.
package app.coroutines

interface CoroutineScope
