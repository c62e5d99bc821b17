// Stand-in for react-native-screens' tab route: a screen key.
package routes

data class Route(val key: String)
