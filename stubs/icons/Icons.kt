// Stand-in for react-native-screens' icon loading result: nothing, or an icon.
package icons

interface Result

object EmptyResult : Result

class Icon(@JvmField val icon: Any?) : Result
