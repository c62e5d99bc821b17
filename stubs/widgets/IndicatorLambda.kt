// Stand-in for Compose Material 3's indicator update block: the animation frame callback.
package widgets

class IndicatorLambda(@JvmField val kind: Int, @JvmField val capture: Any?)
