// Stand-in for react-native-screens' header config as its subviews notify it.
package headers

interface HeaderConfig {
    fun onUpdate(reason: Int)
}
