// Stand-in for a React Native library's screen metrics: the top and bottom insets, refreshed on change.
package metrics

interface Metrics {
    var top: Int
    var bottom: Int

    fun refresh()
}
