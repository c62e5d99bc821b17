// Stand-in for Kotlin's Pair as the swipe-refresh listener binding (context, view).
package progress

class ProgressBinding(val first: Any?, val second: Any?)
