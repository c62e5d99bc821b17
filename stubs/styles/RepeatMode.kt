// Stand-in for the React Native background image repeat modes.
package styles

enum class RepeatMode { Repeat, NoRepeat, Round, Space }
