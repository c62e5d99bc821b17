// Stand-in for a renamed composable lambda holding two captured values.
package app.cache

class ComposableLambda(@JvmField val first: Any?, @JvmField val second: Any?)
